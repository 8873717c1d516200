package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.WebBean
import kotlinx.coroutines.flow.FlowCollector

class MemberAgreementCollector(private val viewModel: VipPayViewModel) : FlowCollector<WebBean> {
    override suspend fun emit(value: WebBean) {
        // Each emitted WebBean becomes Success, and errors never reach this collector.
        viewModel.memberAgreementData.value = StateData.Success(value)
    }
}
