/*
 * RxHttp SimpleParser that returns the response body as a String.
 */
package com.hd.zxc.ui.page.mine.bussiness

import rxhttp.wrapper.parse.SimpleParser

class PriceLogStringParser : SimpleParser<String>()
