/*
 * Pushes each list the flow emits into the view model's device list state as a Success.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData
import com.hd.zxc.bean.DeviceListBean
import kotlinx.coroutines.flow.FlowCollector

class DeviceListCollector(private val viewModel: DeviceListViewModel) :
    FlowCollector<List<DeviceListBean>> {
    override suspend fun emit(value: List<DeviceListBean>) {
        viewModel.deviceListData.setValue(StateData.Success(value))
    }
}
