/*
 * Publishes each emitted price log list as a success state on the view model's getPriceLogData.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import com.hd.zxc.bean.PriceLogItem
import kotlinx.coroutines.flow.FlowCollector

class PriceLogCollector(private val viewModel: QianbaoViewModel) : FlowCollector<List<PriceLogItem>> {
    override suspend fun emit(value: List<PriceLogItem>) {
        viewModel.getPriceLogData.value = StateData.Success(value)
    }
}
