/*
 * Sets the shared transaction record data to Loading for the String-typed flow, emitting nothing.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

// Loading 处理构造函数（捕获 viewModel 参数）
class TransactionRecordLoadingStart(private val viewModel: QianbaoViewModel) {
    suspend fun invoke(collector: FlowCollector<String>) {
        viewModel.getTransactionRecordData.value = StateData.Loading
    }
}
