package com.hd.zxc.ui.page.webview

import rxhttp.wrapper.parse.SimpleParser

/**
 * RxHttp SimpleParser bound to String, returning the response body as raw text.
 */
class PackageTimesStringParser : SimpleParser<String>()
