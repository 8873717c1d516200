/*
 * Creates a new RxHttp SimpleParser on each call that keeps the response body as a String.
 */
package com.hd.zxc.ui.page.mine.bussiness

import rxhttp.wrapper.parse.SimpleParser

internal fun busCreateOrderStringParser(): SimpleParser<String> = object : SimpleParser<String>() {}
