/*
 * RxHttp parser that reads the update-bank-card reply as a plain String.
 */
package com.hd.zxc.ui.page.mine.cashbank

import rxhttp.wrapper.parse.SimpleParser

class UpdateBankCardParser : SimpleParser<String>()
