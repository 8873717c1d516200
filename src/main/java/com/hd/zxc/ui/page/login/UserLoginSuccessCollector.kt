/*
 * Flow collector that posts every UserBean it receives to model.userLoginData as a Success state.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.state.StateData
import com.hd.zxc.bean.UserBean

import kotlinx.coroutines.flow.FlowCollector

internal class UserLoginSuccessCollector(private val model: LoginViewModel) :
    FlowCollector<UserBean> {
    override suspend fun emit(value: UserBean) {
        model.userLoginData.value = StateData.Success(value)
    }
}
