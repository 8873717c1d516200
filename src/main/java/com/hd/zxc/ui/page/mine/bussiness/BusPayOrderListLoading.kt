/*
 * Sets the view model's pay-order list state to loading when invoked on a string flow collector,
 * without emitting anything.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class BusPayOrderListLoading(
    private val viewModel: BusViewModel
) {
    suspend operator fun FlowCollector<String>.invoke() {
        viewModel.getBusPayOrderListData.value = StateData.Loading
    }
}
