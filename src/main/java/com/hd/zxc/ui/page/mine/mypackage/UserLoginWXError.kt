/*
 * Turns any thrown error into an Error state, using the code and msg extensions.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

suspend fun PackageTimesViewModel.userLoginWXError(e: Throwable) {
    userLoginWXData.value = StateData.Error(e.code, e.msg)
}
