package com.hd.zxc.ui.page.webview

import rxhttp.wrapper.parse.SimpleParser

/**
 * String-typed SimpleParser for the pay-result call, with no overrides.
 */
class CheckPayResultSimpleParser: SimpleParser<String>() {
}
