/*
 * Parses a response body as a plain String through rxhttp's SimpleParser.
 */
package com.hd.zxc.ui.page.mine.cashout

import rxhttp.wrapper.parse.SimpleParser

class CashOutViewModelJsApplyParser : SimpleParser<String>()
