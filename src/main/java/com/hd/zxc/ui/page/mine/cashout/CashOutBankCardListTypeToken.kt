/*
 * Captures List<BankCardItem> for Gson when parsing the decrypted card list.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.BankCardItem

class CashOutBankCardListTypeToken() :
    TypeToken<List<BankCardItem>>()
