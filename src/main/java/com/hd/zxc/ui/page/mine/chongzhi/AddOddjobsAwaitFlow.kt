/*
 * Wraps an RxHttp Await<String> as a suspend flow block that suspends until the response body
 * arrives and emits it once to the collector.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class AddOddjobsAwaitFlow(
    private val await: Await<String>
) : suspend (FlowCollector<String>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>) {
        val result = await.await()
        collector.emit(result)
    }
}
