/*
 * Start step that marks memberAgreementData as Loading before the request is awaited; it emits
 * nothing downstream.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class MemberAgreementEncryptedOnStart(private val model: CashOutViewModel) :
    suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        model.memberAgreementData.value = StateData.Loading
    }
}
