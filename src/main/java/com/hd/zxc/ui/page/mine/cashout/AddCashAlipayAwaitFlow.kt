/*
 * Suspends until the wrapped String request finishes, then emits its result once to the given flow
 * collector.
 */
package com.hd.zxc.ui.page.mine.cashout

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class AddCashAlipayAwaitFlow(private val await: Await<String>) {

    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
