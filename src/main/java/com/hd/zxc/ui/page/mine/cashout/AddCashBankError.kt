/*
 * Sets the view model's addCashBankData to an Error built from the throwable's code and msg.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

internal fun addCashBankError(model: CashOutViewModel, e: Throwable){
    model.addCashBankData.value = StateData.Error(e.code, e.msg)
}
