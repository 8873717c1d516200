package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData
import com.hd.zxc.bean.DeviceBaoxianBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 设备保险
 */
class DeviceBaoxianCollector(
    private val model: DeviceListViewModel
) : FlowCollector<DeviceBaoxianBean> {

    /**
     * Each emitted bean overwrites deviceBaoxianData with a Success holding that bean.
     */
    override suspend fun emit(value: DeviceBaoxianBean) {
        model.deviceBaoxianData.value = StateData.Success(
            value
        )
    }
}
