/*
 * Suspends on the awaited response string and emits it downstream unchanged.
 */
package com.hd.zxc.ui.page.mine.monthReport

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.planReportDjDetailFetch(await: Await<String>) {
    return this.emit(await.await())
}
