/*
 * Sets planReportData to Loading, the same effect as showPlanReportListLoading.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.state.StateData

internal fun showPlanReportLoading(viewModel: MonthReportViewModel) {
    viewModel.planReportData.value = StateData.Loading
}
