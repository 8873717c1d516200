package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.ResponseParser

/**
 * Declares a String-typed ResponseParser with no behaviour of its own.
 */
internal class RMBExchangeResponseParser : ResponseParser<String>()
