/*
 * Shaped like a flow collector block, it marks the view model's member agreement data as loading
 * and emits no value.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.WebBean

import kotlinx.coroutines.flow.FlowCollector

class MemberAgreementLoadingFlow(private val viewModel: VipPayViewModel) :
    suspend (FlowCollector<WebBean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<WebBean>) {
        viewModel.memberAgreementData.value = StateData.Loading
    }
}
