/*
 * Publishes every UserBean it receives as a Success state on the view model's bindPhoneData.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import com.hd.libs.state.StateData
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class BindPhoneSuccessCollector(
    private val viewModel: UpdatePhoneViewModel
) : FlowCollector<UserBean> {
    override suspend fun emit(value: UserBean) {
        // Each emit overwrites the previous state, so observers see only the latest value.
        viewModel.bindPhoneData.value = StateData.Success(value)
    }
}
