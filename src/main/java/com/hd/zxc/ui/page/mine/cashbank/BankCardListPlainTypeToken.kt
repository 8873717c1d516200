package com.hd.zxc.ui.page.mine.cashbank

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.BankCardItem

/**
 * Same type as BankCardListDecryptedTypeToken; used only for the empty-data path.
 */
class BankCardListPlainTypeToken : TypeToken<List<BankCardItem>>()
