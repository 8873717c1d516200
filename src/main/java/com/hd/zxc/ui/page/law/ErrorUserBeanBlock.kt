/*
 * Turns a UserBean-flow failure into StateData.Error(code, msg) on the same
 * viewModel.getUserNewData that ErrorStringBlock writes; nothing is emitted.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class ErrorUserBeanBlock(private val viewModel: LawViewModel) {

    suspend operator fun invoke(collector: FlowCollector<UserBean>, e: Throwable) {
        val msg = e.msg
        val code = e.code

        viewModel.getUserNewData.value = StateData.Error(code, msg)
    }
}
