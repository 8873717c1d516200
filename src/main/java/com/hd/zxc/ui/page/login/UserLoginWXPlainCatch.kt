/*
 * Catch stage of the plain login flow. It turns any upstream failure into StateData.Error, using
 * the code and msg extensions on Throwable. It emits nothing downstream, so the flow simply
 * completes.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.WXLoginBean
import kotlinx.coroutines.flow.FlowCollector

class UserLoginWXPlainCatch(
    private val viewModel: LoginViewModel
) : suspend (FlowCollector<WXLoginBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<WXLoginBean>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.userLoginWXData.value = StateData.Error(code, msg)
    }
}
