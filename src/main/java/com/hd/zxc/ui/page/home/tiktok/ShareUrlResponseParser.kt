package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.AppVersionBean

/**
 * 项目解析类
 */
class ShareUrlResponseParser : ResponseParser<AppVersionBean>() {}
