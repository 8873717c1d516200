/*
 * Awaits the raw response string and emits it once to the collector, such as
 * CreateOrderResponseCollector.
 */
package com.hd.zxc.ui.page.webview

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class CreateOrderStringRequest(private val await: Await<String>) {

    suspend fun emitResult(collector: FlowCollector<String>){
        collector.emit(await.await())
    }
}
