/*
 * Two loading hooks that set getTransactionRecordData to StateData.Loading, one on
 * MinePropertyViewModel and one on QianbaoViewModel, each taking a String collector.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class TransactionRecordLoadingStart(private val viewModel: MinePropertyViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        viewModel.getTransactionRecordData.value = StateData.Loading
    }
}

// Loading 处理构造函数（捕获 viewModel 参数）
class QianbaoTransactionRecordLoadingStart(private val viewModel: QianbaoViewModel) {
    /**
     * Not an operator, so callers must write .invoke(...) rather than calling the instance
     * directly.
     */
    suspend fun invoke(collector: FlowCollector<String>) {
        viewModel.getTransactionRecordData.value = StateData.Loading
    }
}
