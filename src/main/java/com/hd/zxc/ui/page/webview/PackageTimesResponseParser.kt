package com.hd.zxc.ui.page.webview

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.PackageTimesBean

/**
 * Binds the library ResponseParser to PackageTimesBean as its result type.
 */
class PackageTimesResponseParser : ResponseParser<PackageTimesBean>()
