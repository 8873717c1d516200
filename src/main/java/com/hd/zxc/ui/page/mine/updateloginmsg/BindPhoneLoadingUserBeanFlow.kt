/*
 * The UserBean counterpart of the String loading step: it sets bindPhoneData to Loading and emits
 * nothing.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import com.hd.libs.state.StateData
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class BindPhoneLoadingUserBeanFlow(
    private val viewModel: UpdatePhoneViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<UserBean>) {
        viewModel.bindPhoneData.value = StateData.Loading
    }
}
