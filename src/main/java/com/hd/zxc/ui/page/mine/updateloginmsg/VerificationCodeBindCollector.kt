/*
 * Flow collector that publishes each emitted String as Success in the view model's
 * verificationCodeBindData, replacing the previous state.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description: 绑定手机验证码
 */
class VerificationCodeBindCollector (private val mViewModel: UpdatePhoneViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        mViewModel.verificationCodeBindData.value = StateData.Success(value)
    }
}
