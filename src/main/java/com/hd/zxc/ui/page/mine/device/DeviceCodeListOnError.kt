/*
 * Maps a thrown error's code and msg into an Error state on deviceCodeListData.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

internal suspend fun DeviceListViewModel.deviceCodeListOnError(e: Throwable) {
    val msg = e.msg
    val code = e.code
    deviceCodeListData.value = StateData.Error(code, msg)
}
