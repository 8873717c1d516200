package com.hd.zxc.ui.page.webview

import com.hd.libs.net.ResponseParser

/**
 * String-typed parser for the pay-result call, adding nothing to ResponseParser.
 */
class CheckPayResultResponseParser: ResponseParser<String>() {
}
