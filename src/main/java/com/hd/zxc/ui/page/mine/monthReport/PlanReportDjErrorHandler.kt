/*
 * Maps any failure to an Error state, using the code and msg extensions, and overwrites
 * planReportDjData.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

class PlanReportDjErrorHandler(private val viewModel: MonthReportViewModel) {
    operator fun invoke(e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.planReportDjData.value = StateData.Error(code, msg)
    }
}
