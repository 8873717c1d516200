/*
 * Supplies the Gson Type for AppVersionBean when the response data is empty.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AppVersionBean

internal class UpdateRewardAdShowOrClickEmptyTypeToken : TypeToken<AppVersionBean>()
