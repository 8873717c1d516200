/*
 * Turns a failed gold record request's throwable into an Error state on getGoldDjRecordData,
 * keeping its code and msg.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<String>.setGoldDjRecordError(e:  Throwable, viewModel: GoldDetailViewModel) {
    val errorMsg = e.msg
    val code = e.code
    viewModel.getGoldDjRecordData.value = StateData.Error(code, errorMsg)
}
