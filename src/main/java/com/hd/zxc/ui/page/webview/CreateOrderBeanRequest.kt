/*
 * Suspends until the awaited bean arrives, then emits it once to the collector. Failures from
 * await propagate to the caller.
 */
package com.hd.zxc.ui.page.webview

import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class CreateOrderBeanRequest(private val await: Await<ChongzhiOrderBean>) {
    suspend fun emitResult(collector: FlowCollector<ChongzhiOrderBean>){
        collector.emit(await.await())
    }
}
