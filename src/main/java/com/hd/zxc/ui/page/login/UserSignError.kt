/*
 * Turns a flow failure into an Error state on the view model's userSignData, carrying the code and
 * message read from the throwable.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class UserSignError(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(it: FlowCollector<String>,e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.userSignData.value = StateData.Error(code, msg)
    }
}
