/*
 * Turns a failed bank-card list request into an Error state on getBankCardListData, using the
 * library's code and message extraction.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.net.getCode
import kotlinx.coroutines.flow.FlowCollector

class CashOutBankCardListErrorHandler(
    private val model: CashOutViewModel,
) {


    internal suspend fun invoke(it: FlowCollector<String>, e: Throwable) {
        val errorMsg = com.hd.libs.net.getMsg(e)
        model.getBankCardListData.value = com.hd.libs.state.StateData.Error(getCode(e), errorMsg)
    }


}
