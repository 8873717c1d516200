/*
 * Sets the Alipay cash-out LiveData to Loading when invoked, without emitting anything to the
 * collector.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class AddCashAlipayLoadingFlowAlt(private val viewModel: CashOutViewModel) {

    suspend operator fun invoke(collector: FlowCollector<String>) {
        viewModel.addCashAlipayData.value = StateData.Loading
    }
}
