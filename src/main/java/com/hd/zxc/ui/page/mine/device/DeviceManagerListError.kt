/*
 * Sets deviceManagerListData to Error, taking the code and msg from the given exception.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

suspend fun DeviceListViewModel.setDeviceManagerListError(e: Throwable) {
    deviceManagerListData.value = StateData.Error(code = e.code, msg = e.msg)
}
