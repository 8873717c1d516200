/*
 * Sets planReportDjDetailData to the Loading state; the receiver collector is not used.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.planReportDjDetailLoading(model: MonthReportViewModel) {
    model.planReportDjDetailData.setValue(StateData.Loading)
}
