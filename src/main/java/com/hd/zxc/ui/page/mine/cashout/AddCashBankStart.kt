/*
 * Marks the view model's addCashBankData as Loading.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.state.StateData

internal fun addCashBankStart(model: CashOutViewModel) {
    model.addCashBankData.value = StateData.Loading
}
