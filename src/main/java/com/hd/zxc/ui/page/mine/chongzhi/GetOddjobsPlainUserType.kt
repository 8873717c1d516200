/*
 * File-private Gson TypeToken holding LingUser's full type for reflective parsing.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.LingUser

private val GetOddjobsPlainUserType = object : TypeToken<LingUser>() {}
