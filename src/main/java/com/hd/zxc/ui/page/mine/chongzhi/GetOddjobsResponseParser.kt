/*
 * File-private anonymous ResponseParser instance fixed to the LingUser result type.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.LingUser

private val GetOddjobsResponseParser = object : ResponseParser<LingUser>() {}
