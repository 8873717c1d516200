/*
 * Does the same as the string-flow error handler, but for flows of MonthReportBean lists: it posts
 * an error state built from the throwable's code and msg, and emits nothing to the collector.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.MonthReportBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 充值报表列表错误数据流处理函数
 */
internal class RechargeReportListErrorHandler(private val viewModel: MonthReportViewModel) {

    suspend operator fun invoke(collector: FlowCollector<List<MonthReportBean>>, e: Throwable) {
        val msg = e.msg
        val cd = e.code
        viewModel.rechargeReportData.value = StateData.Error(cd, msg)
    }
}
