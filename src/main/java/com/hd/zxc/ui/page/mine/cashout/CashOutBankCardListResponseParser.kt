/*
 * Fixes the library ResponseParser's result type to List<BankCardItem>.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.zxc.bean.BankCardItem

class CashOutBankCardListResponseParser() : com.hd.libs.net.ResponseParser<List<BankCardItem>>()
