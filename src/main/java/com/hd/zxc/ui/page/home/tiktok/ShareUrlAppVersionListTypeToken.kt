/*
 * Gson type token for AppVersionBean, used when response data is empty.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AppVersionBean

class ShareUrlAppVersionListTypeToken : TypeToken<AppVersionBean>()
