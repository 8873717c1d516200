/*
 * Sets the view model's verificationCodeBindData to Loading, whatever collector it is called on.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.showLoading(mViewModel: UpdatePhoneViewModel) {
    mViewModel.verificationCodeBindData.value = StateData.Loading
}
