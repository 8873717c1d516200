/*
 * Turns a failure into an Error state on the view model's Alipay cash-out LiveData. The code and
 * message come from the network helpers applied to the throwable, and nothing is emitted to the
 * collector.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class AddCashAlipayErrorHandler(private val viewModel: CashOutViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<String>,
        e: Throwable
    ) {
        val errorMessage = e.getMsg()
        val errorCode = e.getCode()
        viewModel.addCashAlipayData.value = StateData.Error(errorCode, errorMessage)
    }
}
