/*
 * Sets rechargeReportData to Loading when a report list flow starts; it never emits to the
 * collector.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.state.StateData
import com.hd.zxc.bean.MonthReportBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 充值报表列表加载数据流处理函数。
 */
internal class RechargeReportLoadingHandler(private val viewModel: MonthReportViewModel) {

    suspend operator fun invoke(collector: FlowCollector<List<MonthReportBean>>) {
        viewModel.rechargeReportData.value = StateData.Loading
    }
}
