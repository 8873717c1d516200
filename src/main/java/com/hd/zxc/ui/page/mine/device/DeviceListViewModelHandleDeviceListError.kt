/*
 * Turns a thrown request failure into an Error state using the code and msg extensions.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

fun DeviceListViewModel.handleDeviceListError(e: Throwable) {
    val errorMsg = e.msg
    val errorCode = e.code
    deviceListData.setValue(StateData.Error(errorCode, errorMsg))
}
