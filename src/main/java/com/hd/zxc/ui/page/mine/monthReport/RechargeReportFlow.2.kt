package com.hd.zxc.ui.page.mine.monthReport

import com.hd.zxc.bean.MonthReportBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 充值清单结果数据流
 */
internal class RechargeReportFlow(
    private val await: Await<List<MonthReportBean>>
) {
    /**
     * Emits exactly one value, the awaited response; a failed request throws to the caller.
     */
    suspend operator fun invoke(collector: FlowCollector<List<MonthReportBean>>) =
        collector.emit(await.await())
}
