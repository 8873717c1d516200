/*
 * Suspends on the string request and emits its single result to the collector.
 */
package com.hd.zxc.ui.page.mine.monthReport

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class PlanReportDjAwaitFlow(private val await: Await<String>) {
    suspend operator fun invoke(collector: FlowCollector<in String>) {
        collector.emit(await.await())
    }
}
