/*
 * Gson type token that keeps the generic List<BankCardItem> type at runtime so decrypted JSON can
 * be deserialized into it.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.BankCardItem

class BankCardListDecryptedTypeToken : TypeToken<List<BankCardItem>>()
