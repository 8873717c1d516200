package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets each emitted response string on addCashBankData as Success.
 */
class AddCashBankCollector(private val model: CashOutViewModel) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        model.addCashBankData.value = StateData.Success(value)
    }
}
