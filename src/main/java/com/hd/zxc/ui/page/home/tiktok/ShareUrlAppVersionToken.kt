/*
 * Supplies the AppVersionBean type Gson uses to parse decrypted share-url data.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AppVersionBean

fun type() = object : TypeToken<AppVersionBean>() {}.type
