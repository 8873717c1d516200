/*
 * Error handler for the UserBean flow. It posts the same Error state as the string variant, using
 * the Throwable's code and msg.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class GetUserNewUserBeanError(private val viewModel: MineViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<UserBean>, e: Throwable
    ) {
        val msg = e.msg
        val code = e.code
        viewModel.getUserNewData.value = StateData.Error<UserBean>(code, msg)
    }
}
