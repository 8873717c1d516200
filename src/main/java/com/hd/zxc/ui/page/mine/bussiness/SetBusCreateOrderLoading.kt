/*
 * Collector extension that sets BusViewModel.createOrderData to Loading, in the shape of an
 * onStart action.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal fun FlowCollector<String>.setBusCreateOrderLoading(viewModel: BusViewModel) {
   viewModel.createOrderData.setValue(StateData.Loading)
}
