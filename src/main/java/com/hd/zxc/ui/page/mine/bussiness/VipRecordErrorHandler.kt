/*
 * Sets getVipRecordData to an Error state built from a failed request's code and msg values.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

suspend fun BusViewModel.handleVipRecordError(throwable: Throwable) {
    val error = throwable.msg
    val code = throwable.code
    getVipRecordData.value = StateData.Error(code, error)
}
