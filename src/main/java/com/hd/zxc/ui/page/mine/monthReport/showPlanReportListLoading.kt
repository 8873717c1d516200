/*
 * Sets planReportData to Loading, the same effect as showPlanReportLoading.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.state.StateData

internal fun showPlanReportListLoading(viewModel: MonthReportViewModel) {
    viewModel.planReportData.value = StateData.Loading
}
