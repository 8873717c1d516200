/*
 * Same error mapping as the bean-flow catch, but for the raw-string flow: throwable code and msg
 * become StateData.Error on model.userLoginWXData.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class UserLoginWXStringCatch(private val model: BigDBH5Model) {
    suspend operator fun invoke(flowCollector: FlowCollector<String>, throwable: Throwable) {
        val msg = throwable.msg
        val code = throwable.code
        model.userLoginWXData.value = StateData.Error(code, msg)
    }
}
