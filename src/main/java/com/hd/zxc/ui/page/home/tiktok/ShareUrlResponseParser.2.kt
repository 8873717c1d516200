package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.AppVersionBean

/**
 * Parser bound to AppVersionBean. All of its behaviour comes from ResponseParser.
 */
class ShareUrlResponseParser : ResponseParser<AppVersionBean>()
