/*
 * Takes each detail list the flow emits and publishes it as a Success state on getFanliRecordData,
 * replacing any earlier state.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import com.hd.zxc.bean.FanliDetailItem

import kotlinx.coroutines.flow.FlowCollector

class FanliRecordListCollector(private val viewModel: QianbaoViewModel) : FlowCollector<List<FanliDetailItem>> {
    override suspend fun emit(value: List<FanliDetailItem>) {
        viewModel.getFanliRecordData.value = StateData.Success(value)
    }
}
