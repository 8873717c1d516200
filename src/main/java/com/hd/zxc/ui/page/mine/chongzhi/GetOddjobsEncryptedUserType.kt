/*
 * File-private Gson TypeToken that keeps LingUser's full type at runtime for deserialization.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.LingUser

private val GetOddjobsEncryptedUserType = object : TypeToken<LingUser>() {}
