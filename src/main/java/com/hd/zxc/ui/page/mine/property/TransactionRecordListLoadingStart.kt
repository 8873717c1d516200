/*
 * Sets MinePropertyViewModel's getTransactionRecordData to StateData.Loading when invoked, with a
 * signature that fits a start hook on a list collector.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import com.hd.zxc.bean.PriceLogItem
import kotlinx.coroutines.flow.FlowCollector

class TransactionRecordListLoadingStart(private val viewModel: MinePropertyViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<PriceLogItem>>) {
        viewModel.getTransactionRecordData.value = StateData.Loading
    }
}
