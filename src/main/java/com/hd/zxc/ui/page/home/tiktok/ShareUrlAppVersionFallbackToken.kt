/*
 * Supplies the AppVersionBean type Gson uses for the empty-data success branch.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AppVersionBean

fun type_fallback() = object : TypeToken<AppVersionBean>() {}.type
