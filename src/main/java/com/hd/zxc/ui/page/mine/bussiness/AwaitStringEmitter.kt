/*
 * Suspends until the Await yields the raw response string, then emits it once to the collector.
 */
package com.hd.zxc.ui.page.mine.bussiness

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class AwaitStringEmitter(private val await: Await<String>) {
    suspend fun run(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
