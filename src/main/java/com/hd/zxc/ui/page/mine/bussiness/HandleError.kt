/*
 * Puts an error state built from the throwable's code and msg into the view model's price-log
 * data.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.handleError(model:MinePropertyViewModel,e:Throwable) {
    model.getPriceLogData.value = StateData.Error(e.code, e.msg)
}
