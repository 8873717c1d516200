/*
 * Declares a ResponseParser typed to AdChannelBean that adds no members of its own.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.AdChannelBean

class AdChannelResponseParser : ResponseParser<AdChannelBean>()
