/*
 * Flow catch handler that turns the thrown error's code and msg into an Error state on
 * model.userLoginData. It emits nothing downstream.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

internal class UserLoginErrorAction(private val model: LoginViewModel) :
    suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        model.userLoginData.value = StateData.Error(code, msg)
    }
}
