/*
 * Subclass that pins RxHttp's SimpleParser to String, so the body arrives unparsed.
 */
package com.hd.zxc.ui.page.mine.cashout

import rxhttp.wrapper.parse.SimpleParser

class CashOutBankCardListSimpleParser : SimpleParser<String>()
