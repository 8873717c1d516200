/*
 * Subclassing Gson's TypeToken captures List<BankCardItem> for parsing "[]".
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.BankCardItem

class CashOutBankCardListEmptyTypeToken() :
    TypeToken<List<BankCardItem>>()
