/*
 * Declares a parser that yields a response body as plain text.
 */
package com.hd.zxc.ui.page.mine.gold

import rxhttp.wrapper.parse.SimpleParser

class GetExchangeListParser : SimpleParser<String>()
