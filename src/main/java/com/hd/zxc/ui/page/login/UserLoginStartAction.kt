/*
 * onStart action that sets model.userLoginData to Loading before the request runs. It emits no
 * value.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

internal class UserLoginStartAction(private val model: LoginViewModel) :
    suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        model.userLoginData.value = StateData.Loading
    }
}
