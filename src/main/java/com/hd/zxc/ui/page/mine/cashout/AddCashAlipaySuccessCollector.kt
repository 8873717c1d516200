/*
 * Stores each emitted response string unchanged as a Success state on the Alipay cash-out
 * LiveData.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class AddCashAlipaySuccessCollector(
    private val viewModel: CashOutViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        viewModel.addCashAlipayData.value = StateData.Success(value)
    }
}
