/*
 * Same error mapping for String-typed flows: the throwable's code and msg become the share-code
 * state's Error value.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<String>.showShareCodeErrorString(e: Throwable, viewModel: MineViewModel) {
    val errorMsg = e.msg
    val errorCode = e.code
    viewModel.updateShareCodeData.value = StateData.Error(errorCode, errorMsg)
}
