/*
 * Maps a throwable from the plain sign flow to StateData.Error on userSignData, using the code and
 * msg extensions on Throwable.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class UserSignPlainError(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(it: FlowCollector<String>,e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.userSignData.value = StateData.Error(code, msg)
    }
}
