/*
 * Posts a failed string request's code and message, read from the Throwable, as the list's Error
 * state; it behaves like setListFlowError.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.net.msg
import com.hd.libs.net.code
import com.hd.libs.state.StateData

inline fun CashBankListViewModel.setStringFlowError(e: Throwable) {
    val msg = e.msg
    val code = e.code
    getBankCardListData.value = StateData.Error(code, msg)
}
