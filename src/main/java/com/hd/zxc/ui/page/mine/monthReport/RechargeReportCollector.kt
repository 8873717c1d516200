package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class RechargeReportCollector(private val model: MonthReportViewModel) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Only List is checked at runtime, so elements are never type-checked here.
        model.rechargeReportData.setValue(StateData.Success(value as List<Nothing>))
    }
}
