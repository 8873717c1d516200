/*
 * Supplies the Gson Type for AppVersionBean when decrypted data is parsed.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AppVersionBean

internal class UpdateRewardAdShowOrClickDataTypeToken : TypeToken<AppVersionBean>()
