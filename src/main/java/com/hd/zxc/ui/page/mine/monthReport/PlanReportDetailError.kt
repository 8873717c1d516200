/*
 * Flow error handler that turns a throwable's code and msg into an Error on planReportDetailData;
 * the receiver is unused.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal class PlanReportDetailError(private val model: MonthReportViewModel) {
    suspend fun FlowCollector<String>.error(e: Throwable) {
        val msg = e.msg
        val code = e.code
        model.planReportDetailData.value = StateData.Error(code, msg)
    }
}
