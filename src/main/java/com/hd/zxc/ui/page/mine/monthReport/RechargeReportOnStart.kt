/*
 * Posts Loading to the model's recharge report state when a String flow starts.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.rechargeReportOnStart(model: MonthReportViewModel) {
    model.rechargeReportData.setValue(StateData.Loading)
}
