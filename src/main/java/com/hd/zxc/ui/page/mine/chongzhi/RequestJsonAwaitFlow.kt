/*
 * Suspends until the rxhttp Await yields its string response, then emits that single value to the
 * collector.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

private class RequestJsonAwaitFlow(private val await: Await<String>) {
    suspend fun collect(collector: FlowCollector<String>) {
        val response = await.await()
        collector.emit(response)
    }
}
