/*
 * Suspends on an RxHttp Await for the response string and emits it once.
 */
package com.hd.zxc.ui.page.mine.merchant

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

internal class CreateOrderStringAwait(private val await: Await<String>) {
    suspend fun collect(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
