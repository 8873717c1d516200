/*
 * Sets the view model's city-list state to Loading without emitting anything to the collector.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun jtkCityListOnStart(emitter: FlowCollector<String>, viewModel: ZhuanViewModel) {
    viewModel.jtkCityListData.value = StateData.Loading
}
