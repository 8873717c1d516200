/*
 * Marks planReportDjData as Loading before the list request starts.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.state.StateData

class PlanReportDjListLoadingAction(private val viewModel: MonthReportViewModel) {
    operator fun invoke() {
        viewModel.planReportDjData.value = StateData.Loading
    }
}
