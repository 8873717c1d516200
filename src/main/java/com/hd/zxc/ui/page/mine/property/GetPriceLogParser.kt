/*
 * RxHttp parser that reads the response as a String.
 */
package com.hd.zxc.ui.page.mine.property

import rxhttp.wrapper.parse.SimpleParser

class GetPriceLogParser : SimpleParser<String>()
