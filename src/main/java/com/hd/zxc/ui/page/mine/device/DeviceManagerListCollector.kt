/*
 * Receives a parsed device manager list from a flow and publishes it unchanged as Success on the
 * view model's deviceManagerListData.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData
import com.hd.zxc.bean.DeviceManagerListBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取设备列表
 */
class DeviceManagerListCollector(private val model: DeviceListViewModel) :
    FlowCollector<List<DeviceManagerListBean>> {
    override suspend fun emit(value: List<DeviceManagerListBean>) {
        model.deviceManagerListData.value = StateData.Success(data = value)
    }
}
