/*
 * RxHttp parser that yields the response body as a String.
 */
package com.hd.zxc.ui.page.mine.property

import rxhttp.wrapper.parse.SimpleParser

class PriceLogParser : SimpleParser<String>()
