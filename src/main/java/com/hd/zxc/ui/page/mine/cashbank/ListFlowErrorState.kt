/*
 * Posts a failed list request's code and message, read from the Throwable through the net helpers,
 * as the Error state.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.net.msg
import com.hd.libs.net.code
import com.hd.libs.state.StateData

inline fun CashBankListViewModel.setListFlowError(e: Throwable) {
    val msg = e.msg
    val code = e.code
    getBankCardListData.value = StateData.Error(code, msg)
}
