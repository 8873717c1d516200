/*
 * Binds the library's ResponseParser to a plain String result.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.net.ResponseParser

class AddCashAlipayResponseParser : ResponseParser<String>()
