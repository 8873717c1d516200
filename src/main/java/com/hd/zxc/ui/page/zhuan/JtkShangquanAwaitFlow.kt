package com.hd.zxc.ui.page.zhuan

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * Flow body: awaits the response and emits it.
 */
class JtkShangquanAwaitFlow(private val await: Await<String>) : suspend (FlowCollector<String>) -> Unit {

    /**
     * Emits exactly one value, and any failure of await propagates to the catch step.
     */
    override suspend fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
