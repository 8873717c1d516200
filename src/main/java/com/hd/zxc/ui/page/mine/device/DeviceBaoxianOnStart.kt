/*
 * Sets the model's deviceBaoxianData to Loading; as a FlowCollector extension it can be called
 * from a flow's onStart block.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 设备保险
 */
suspend fun FlowCollector<String>.deviceBaoxianOnStart(
    model: DeviceListViewModel
) {
    model.deviceBaoxianData.value = StateData.Loading
}
