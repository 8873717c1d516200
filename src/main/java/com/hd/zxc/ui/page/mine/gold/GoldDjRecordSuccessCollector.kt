/*
 * Collector for already parsed gold record lists; each emitted list is published as Success on
 * viewModel.getGoldDjRecordData.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import com.hd.zxc.bean.FanliDetailItem
import kotlinx.coroutines.flow.FlowCollector

class GoldDjRecordSuccessCollector(
    private val viewModel: GoldDetailViewModel,
) : FlowCollector<List<FanliDetailItem>> {
    override suspend fun emit(response: List<FanliDetailItem>) {
        viewModel.getGoldDjRecordData.value = StateData.Success(response)
    }
}
