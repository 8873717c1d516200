/*
 * Suspends until the wrapped Await yields its String, then emits that result once to the
 * collector.
 */
package com.hd.zxc.ui.page.mine.property

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class QianbaoViewModelMyJindouFlow(private val await: Await<String>) {
    suspend fun run(collector: FlowCollector<String>) {
        val result = await.await()
        collector.emit(result)
    }
}
