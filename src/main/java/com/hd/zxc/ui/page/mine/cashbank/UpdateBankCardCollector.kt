package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted reply string becomes Success in updateBankCardData.
 */
class UpdateBankCardCollector(private val viewModel: AddCashBankViewModel) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.updateBankCardData.value = StateData.Success(value)
    }
}
