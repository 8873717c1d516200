/*
 * Posts each list it receives to planReportData as Success, unchanged, using value, so it must run
 * on the main thread.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.state.StateData
import com.hd.zxc.bean.MonthReportBean
import kotlinx.coroutines.flow.FlowCollector

internal class PlanReportSuccessCollector(
    private val viewModel: MonthReportViewModel
) : FlowCollector<List<MonthReportBean>> {
    override suspend fun emit(value: List<MonthReportBean>) {
        viewModel.planReportData.value = StateData.Success(value)
    }
}
