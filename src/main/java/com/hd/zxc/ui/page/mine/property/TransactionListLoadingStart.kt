/*
 * Sets the view model's transaction record data to Loading for the list-typed flow, without
 * emitting anything to the collector.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import com.hd.zxc.bean.FanliDetailItem

import kotlinx.coroutines.flow.FlowCollector

// 加载构造函数（捕获 viewModel 参数）
class TransactionListLoadingStart(private val viewModel: QianbaoViewModel) {
    suspend fun invoke(collector: FlowCollector<List<FanliDetailItem>>) {
        viewModel.getTransactionRecordData.value = StateData.Loading
    }
}
