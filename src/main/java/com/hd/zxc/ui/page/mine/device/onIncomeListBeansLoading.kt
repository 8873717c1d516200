/*
 * Sets the view model's incomeListData to Loading without emitting anything to the receiving
 * collector.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData
import com.hd.zxc.bean.DeviceIncomeListBean
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<List<DeviceIncomeListBean>>.onIncomeListBeansLoading(viewModel: DeviceListViewModel) {
    viewModel.incomeListData.value = StateData.Loading
}
