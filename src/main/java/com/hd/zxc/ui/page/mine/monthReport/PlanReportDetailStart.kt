/*
 * Flow start hook that sets planReportDetailData to Loading; it never uses the collector receiver
 * or emits a value.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal class PlanReportDetailStart(private val model: MonthReportViewModel) {
    suspend fun FlowCollector<String>.start() {
        model.planReportDetailData.value = StateData.Loading
    }
}
