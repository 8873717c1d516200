/*
 * Turns a failure in a String flow into an error state on the view model's member agreement data.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误处理
 */
class MemberAgreementStringErrorHandler(private val viewModel: VipPayViewModel) :
    suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        // Nothing is emitted, so observers see the failure only through this state.
        viewModel.memberAgreementData.value = StateData.Error(code, msg)
    }
}
