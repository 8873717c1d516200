/*
 * Turns a failed raw-string request into an Error state on accountListOwnerData, taking the code
 * and message from the throwable through the library helpers.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun DeviceListViewModel.accountListOwnerStringError(
    flowCollector: FlowCollector<String>,
    error: Throwable
) {
    // 失败回调
    val errorMessage = error.getMsg()
    val errorCode = error.getCode()
    this.accountListOwnerData.value = StateData.Error(errorCode, errorMessage)
}
