/*
 * RxHttp SimpleParser that returns the response body as a String.
 */
package com.hd.zxc.ui.page.mine.cashbank

import rxhttp.wrapper.parse.SimpleParser

class DictTypeStringParser : SimpleParser<String>()
