/*
 * Wraps an RxHttp Await so that a flow collector emits its single awaited result, either as a raw
 * String or as a MonthReportBean list.
 */
package com.hd.zxc.ui.page.mine.monthReport

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await
import com.hd.zxc.bean.MonthReportBean

internal suspend fun FlowCollector<String>.rechargeReportFlow(
    await: Await<String>,
) {
    emit(await.await())
}

/**
 * 充值清单结果数据流
 */
internal class RechargeReportFlow(
    private val await: Await<List<MonthReportBean>>
) {
    suspend operator fun invoke(collector: FlowCollector<List<MonthReportBean>>) =
        collector.emit(await.await())
}
