/*
 * A flow block that suspends on the wrapped Await and emits its single String result to the
 * collector.
 */
package com.hd.zxc.ui.page.mine.device

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class IncomeListOwnerFlow(private val await: Await<String>) :
    suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
