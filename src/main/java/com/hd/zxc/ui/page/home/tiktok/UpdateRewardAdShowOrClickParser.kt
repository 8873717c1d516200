/*
 * Declares a ResponseParser typed to AppVersionBean, adding no behavior.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.AppVersionBean

@PublishedApi
internal class UpdateRewardAdShowOrClickParser : ResponseParser<AppVersionBean>()
