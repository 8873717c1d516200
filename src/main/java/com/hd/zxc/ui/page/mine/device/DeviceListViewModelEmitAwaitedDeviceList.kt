/*
 * Suspends until the awaited request yields a device list, then emits it to this collector.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.zxc.bean.DeviceListBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<List<DeviceListBean>>.emitAwaitedDeviceList(
    await: Await<List<DeviceListBean>>,
) {
    emit(await.await())
}
