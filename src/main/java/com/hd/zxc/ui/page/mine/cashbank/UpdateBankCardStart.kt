/*
 * onStart step that sets updateBankCardData to Loading before the update request runs, without
 * emitting.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class UpdateBankCardStart(private val viewModel: AddCashBankViewModel) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        viewModel.updateBankCardData.value = StateData.Loading
    }
}
