/*
 * Flow collector that wraps each emitted transaction record list in Success on the view model's
 * getTransactionRecordData.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class TransactionRecordCollector(private val model: QianbaoViewModel) : FlowCollector<List<TransactionRecordItem>> {

    override suspend fun emit(value: List<TransactionRecordItem>) {
        model.getTransactionRecordData.value = StateData.Success(value)
    }
}
