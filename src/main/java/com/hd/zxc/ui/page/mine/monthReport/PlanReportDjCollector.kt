package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.state.StateData
import com.hd.zxc.bean.MonthReportDetailBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted list, even one holding null items, becomes a Success on planReportDjData.
 */
class PlanReportDjCollector(private val viewModel: MonthReportViewModel) :
    FlowCollector<List<MonthReportDetailBean?>> {
    override suspend fun emit(value: List<MonthReportDetailBean?>) {
        viewModel.planReportDjData.value = StateData.Success(value)
    }
}
