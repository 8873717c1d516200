/*
 * Suspends until the request's parsed list arrives, then emits it to the collector. A failed await
 * throws here.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.zxc.bean.MonthReportBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun emitPlanReportList(
    stateFlow: FlowCollector<List<MonthReportBean>>,
    await: Await<List<MonthReportBean>>
) {
    stateFlow.emit(await.await())
}
