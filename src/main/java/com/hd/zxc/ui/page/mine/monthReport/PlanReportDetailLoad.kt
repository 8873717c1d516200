/*
 * Flow body step that suspends on the RxHttp Await and emits the string it returns.
 */
package com.hd.zxc.ui.page.mine.monthReport

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal class PlanReportDetailLoad(private val await: Await<String>) {
    suspend fun FlowCollector<String>.load() {
        emit(await.await())
    }
}
