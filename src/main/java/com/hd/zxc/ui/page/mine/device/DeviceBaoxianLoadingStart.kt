/*
 * Sets deviceBaoxianData to Loading when a request starts, and an error handler later overwrites
 * it on failure.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData
import com.hd.zxc.bean.DeviceBaoxianBean
import kotlinx.coroutines.flow.FlowCollector

class DeviceBaoxianLoadingStart(
    private val viewModel: DeviceListViewModel
) {
    fun start(collector: FlowCollector<DeviceBaoxianBean>) {
        viewModel.deviceBaoxianData.value = StateData.Loading
    }
}
