/*
 * Posts the failed request's code and message to planReportDjDetailData as an Error state; nothing
 * is emitted to the receiver.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.planReportDjDetailError(throwable: Throwable,model: MonthReportViewModel){
    val msg = throwable.msg
    val errorCode = throwable.code
    model.planReportDjDetailData.setValue(StateData.Error(errorCode, msg))
}
