package com.hd.zxc.ui.page.webview

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * Suspends until the Await yields the response string, then emits it once to the collector; any
 * failure from await propagates.
 */
class CheckPayResultPlainAwaitFlow(private val await: Await<String>) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
