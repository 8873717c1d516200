/*
 * A concrete SimpleParser subclass, so the String result type is kept at runtime for response
 * parsing.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

class CreateOrderSecondStringParser : SimpleParser<String>()
