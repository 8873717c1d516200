/*
 * Flow body that suspends until the Await yields the response string, then emits it exactly once.
 */
package com.hd.zxc.ui.page.mine.merchant

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class JindouDKInfoFlowBody(private val await: Await<String>) {

    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
