/*
 * Suspends until the list request completes and emits that single list; a failed await throws to
 * the caller instead.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.zxc.bean.MonthReportBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class PlanReportDjListAwaitFlow(private val await: Await<MutableList<MonthReportBean>>) {
    suspend operator fun invoke(collector: FlowCollector<in MutableList<MonthReportBean>>) {
        collector.emit(await.await())
    }
}
