/*
 * Receives a parsed list of month report detail beans from a flow and publishes it as Success on
 * planReportDetailData.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.state.StateData
import com.hd.zxc.bean.MonthReportDetailBean
import kotlinx.coroutines.flow.FlowCollector

internal class PlanReportDetailCollector(private val model: MonthReportViewModel) :
    FlowCollector<List<MonthReportDetailBean>> {
    override suspend fun emit(value: List<MonthReportDetailBean>) {
        model.planReportDetailData.value = StateData.Success(value)
    }
}
