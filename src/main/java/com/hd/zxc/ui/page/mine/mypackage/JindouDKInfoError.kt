/*
 * Publishes a request failure to jindouDKInfoData as an Error carrying the throwable's code and
 * message.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

fun PackageTimesViewModel.jindouDKInfoError(e: Throwable) {
    val errorMsg = e.msg
    val errorCode = e.code
    jindouDKInfoData.value = StateData.Error(errorCode, errorMsg)
}
