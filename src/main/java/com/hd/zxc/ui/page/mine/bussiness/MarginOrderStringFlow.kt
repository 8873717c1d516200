/*
 * Suspends on an rxhttp Await<String> and emits the raw response text once, as the string
 * counterpart of MarginOrderBeanFlow.
 */
package com.hd.zxc.ui.page.mine.bussiness

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

class MarginOrderStringFlow(private val await: Await<String>) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
