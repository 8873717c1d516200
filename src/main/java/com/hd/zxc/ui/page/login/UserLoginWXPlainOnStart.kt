/*
 * onStart stage of the plain login flow: it posts Loading before the response is awaited and emits
 * no value of its own.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.state.StateData
import com.hd.zxc.bean.WXLoginBean
import kotlinx.coroutines.flow.FlowCollector

class UserLoginWXPlainOnStart(
    private val viewModel: LoginViewModel
) : suspend (FlowCollector<WXLoginBean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<WXLoginBean>) {
        viewModel.userLoginWXData.value = StateData.Loading
    }
}
