package com.hd.zxc.ui.page.mine.cashout

import rxhttp.wrapper.parse.SimpleParser

/**
 * The subclass keeps String as a runtime type argument for parsing.
 */
class AddCashBankParser : SimpleParser<String>()
