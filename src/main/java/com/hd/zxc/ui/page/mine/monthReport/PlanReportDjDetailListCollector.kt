/*
 * Posts each collected detail list, as is, to the model's planReportDjDetailData wrapped in a
 * Success state.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.state.StateData
import com.hd.zxc.bean.MonthReportDetailBean
import kotlinx.coroutines.flow.FlowCollector

class PlanReportDjDetailListCollector(private val model: MonthReportViewModel) : FlowCollector<List<MonthReportDetailBean>> {
    override suspend fun emit(value: List<MonthReportDetailBean>) {
        model.planReportDjDetailData.setValue(StateData.Success(value))
    }
}
