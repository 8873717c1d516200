/*
 * Waits for the wrapped Await's String result and emits it downstream, with no catch, so a failed
 * await reaches the caller.
 */
package com.hd.zxc.ui.page.law

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class AwaitStringFlow(private val await: Await<String>) {

    suspend fun emitResult(collector: FlowCollector<String>) {
        val result = await.await()
        collector.emit(result)
    }
}
