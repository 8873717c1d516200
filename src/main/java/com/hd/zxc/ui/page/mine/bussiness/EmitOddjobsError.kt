/*
 * Turns a failure into the view model's oddjobs Error state, using the code and message that the
 * throwable's getCode and getMsg helpers extract.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.emitOddjobsError(
    e: Throwable, model: MinePropertyViewModel
) {
    val errorMessage= e.getMsg()
    val errorCode= e.getCode()
    model.getOddjobsData.value = StateData.Error(errorCode, errorMessage)
}
