/*
 * Declares two String parsers, one built on ResponseParser and one on RxHttp's SimpleParser.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.net.ResponseParser
import rxhttp.wrapper.parse.SimpleParser

class AddCashBankParser: ResponseParser<String>()

class AddCashBankEncryptedParser : SimpleParser<String>()
