/*
 * Collector that casts each emitted value to a list of DeviceCodeListBean and publishes it as
 * Success on the model's deviceCodeListData.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData
import com.hd.zxc.bean.DeviceCodeListBean
import kotlinx.coroutines.flow.FlowCollector

class DeviceCodeListCollector(private val model: DeviceListViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // 将反序列化的 data 设置为成功状态
        val data = value as List<DeviceCodeListBean>
        model.deviceCodeListData.value = StateData.Success(data)
    }
}
