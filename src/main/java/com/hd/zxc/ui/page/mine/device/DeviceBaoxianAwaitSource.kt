/*
 * Adapts an Await into a flow source by emitting its one DeviceBaoxianBean result.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.zxc.bean.DeviceBaoxianBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class DeviceBaoxianAwaitSource(
    private val await: Await<DeviceBaoxianBean>
) {
    suspend fun emitTo(collector: FlowCollector<DeviceBaoxianBean>) {
        val result = await.await()
        // Reached only if await returned without throwing.
        collector.emit(result)
    }
}
