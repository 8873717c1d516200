/*
 * Builds a catch handler that turns any upstream failure into an Error on userLoginWXData, using
 * the exception's code and message.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun userLoginWxCatch(model: LoginViewModel): suspend FlowCollector<String>.(Throwable) -> Unit {
    return { e ->
        model.userLoginWXData.value = StateData.Error(e.code, e.msg)
    }
}
