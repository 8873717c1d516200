/*
 * For WebBean flows, it writes an error state built from the throwable's code and message into the
 * view model's member agreement data.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.WebBean

import kotlinx.coroutines.flow.FlowCollector

class MemberAgreementWebBeanErrorHandler(private val viewModel: VipPayViewModel) :
    suspend (FlowCollector<WebBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<WebBean>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        // No value is emitted to the collector.
        viewModel.memberAgreementData.value = StateData.Error(code, msg)
    }

}
