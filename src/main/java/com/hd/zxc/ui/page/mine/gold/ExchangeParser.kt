/*
 * Parses an RxHttp response body into a plain String value.
 */
package com.hd.zxc.ui.page.mine.gold

import rxhttp.wrapper.parse.SimpleParser

class ExchangeParser : SimpleParser<String>()
