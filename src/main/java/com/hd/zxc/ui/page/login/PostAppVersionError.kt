/*
 * Posts the code and msg taken from a failed request's Throwable as an Error on appVersionData.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

internal fun LoginViewModel.postAppVersionError(e: Throwable) {
    val msg = e.msg
    val code = e.code
    appVersionData.value = StateData.Error(code, msg)
}
