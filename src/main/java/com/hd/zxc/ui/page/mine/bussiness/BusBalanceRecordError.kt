/*
 * Publishes a failure to the balance-record state, using the code and msg extensions read from the
 * throwable.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

fun BusViewModel.showBusBalanceRecordError(e: Throwable) {
    val msg = e.msg
    val code = e.code
    getBusBalanceRecordData.value = StateData.Error(code, msg)
}
