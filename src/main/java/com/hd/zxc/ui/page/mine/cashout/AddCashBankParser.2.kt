package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.net.ResponseParser

/**
 * Parses the plain-mode response body as a String.
 */
class AddCashBankParser: ResponseParser<String>()
