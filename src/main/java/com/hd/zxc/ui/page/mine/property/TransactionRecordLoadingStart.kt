package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class TransactionRecordLoadingStart(private val viewModel: MinePropertyViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        // Ignores the collector and only switches the shared state to Loading.
        viewModel.getTransactionRecordData.value = StateData.Loading
    }
}
