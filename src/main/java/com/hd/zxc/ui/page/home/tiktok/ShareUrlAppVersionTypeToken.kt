/*
 * Gson type token for AppVersionBean, used to parse decrypted response data.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AppVersionBean

class ShareUrlAppVersionTypeToken : TypeToken<AppVersionBean>()
