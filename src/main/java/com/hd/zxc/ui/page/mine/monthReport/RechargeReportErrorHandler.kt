/*
 * Handles a failed flow by writing an error state to rechargeReportData, built from the
 * throwable's code and msg extension properties; nothing is emitted to the collector.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 充值报表错误数据流处理函数
 */
internal class RechargeReportErrorHandler(private val viewModel: MonthReportViewModel) {

    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val msg = e.msg
        val cd = e.code
        viewModel.rechargeReportData.value = StateData.Error(cd, msg)
    }
}
