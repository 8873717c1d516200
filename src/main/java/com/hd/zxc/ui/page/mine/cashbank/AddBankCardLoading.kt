/*
 * Marks the bank-card request as in progress by setting Loading on addBankCardData.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.state.StateData

suspend fun addBankCardLoading(model: AddCashBankViewModel) {
    model.addBankCardData.value = StateData.Loading
}
