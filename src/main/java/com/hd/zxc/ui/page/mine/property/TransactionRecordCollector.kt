package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import com.hd.zxc.bean.TransactionRecordItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each received list is published as Success. Loading and error states are not set here.
 */
class TransactionRecordCollector(
    private val model: MinePropertyViewModel
) : FlowCollector<List<TransactionRecordItem>> {
    override suspend fun emit(value: List<TransactionRecordItem>) {
        model.getTransactionRecordData.value = StateData.Success(value)
    }
}
