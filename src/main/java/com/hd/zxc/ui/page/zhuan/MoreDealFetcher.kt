/*
 * Suspends until the Await yields a JTKBean, then emits it to the collector; nothing here catches
 * an exception from await().
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.zxc.bean.JTKBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 数据获取器：从Await获取数据
 */
class MoreDealFetcher(
    private val await: Await<JTKBean>
) {
    suspend fun fetch(collector: FlowCollector<JTKBean>) {
        val response =  await.await()
        collector.emit(response)
    }
}
