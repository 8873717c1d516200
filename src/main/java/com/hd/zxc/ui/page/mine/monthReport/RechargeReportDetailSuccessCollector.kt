/*
 * Posts every emitted list of MonthReportDetailBean straight into rechargeReportDetailData as
 * Success; this collector does no loading, error or decryption handling.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.state.StateData
import com.hd.zxc.bean.MonthReportDetailBean
import kotlinx.coroutines.flow.FlowCollector

class RechargeReportDetailSuccessCollector(
    private val model: MonthReportViewModel,
) : FlowCollector<List<MonthReportDetailBean>> {
    override suspend fun emit(it: List<MonthReportDetailBean>) {
        model.rechargeReportDetailData.value = StateData.Success(it)
    }
}
