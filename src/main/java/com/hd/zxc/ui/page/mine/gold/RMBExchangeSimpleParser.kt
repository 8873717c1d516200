package com.hd.zxc.ui.page.mine.gold

import rxhttp.wrapper.parse.SimpleParser

/**
 * Declares a String-typed RxHttp SimpleParser with no behaviour of its own.
 */
internal class RMBExchangeSimpleParser : SimpleParser<String>()
