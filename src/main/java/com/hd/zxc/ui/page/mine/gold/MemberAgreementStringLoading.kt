/*
 * Marks memberAgreementData as Loading from a lambda whose receiver is a FlowCollector<String>.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class MemberAgreementStringLoading(private val viewModel: GoldDetailViewModel) {
    suspend fun FlowCollector<String>.markLoading() {
        viewModel.memberAgreementData.value = StateData.Loading
    }
}
