/*
 * Sets getUserNewData to Loading for the UserBean flow; nothing is emitted to the collector passed
 * in.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class GetUserNewUserBeanLoading(private val viewModel: MineViewModel) {
    suspend operator fun invoke(collector: FlowCollector<UserBean>) {
        viewModel.getUserNewData.value = StateData.Loading
    }
}
