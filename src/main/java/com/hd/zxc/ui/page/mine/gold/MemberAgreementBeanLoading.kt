/*
 * Sets the view model's memberAgreementData to Loading, and can be called from any lambda whose
 * receiver is a FlowCollector<WebBean>.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import com.hd.zxc.bean.WebBean
import kotlinx.coroutines.flow.FlowCollector

class MemberAgreementBeanLoading(private val viewModel: GoldDetailViewModel) {
    suspend fun FlowCollector<WebBean>.markLoading() {
        viewModel.memberAgreementData.value = StateData.Loading
    }
}
