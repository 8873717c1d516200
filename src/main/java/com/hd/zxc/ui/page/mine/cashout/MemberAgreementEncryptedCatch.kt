/*
 * Catch step for the agreement request flow: any upstream failure becomes an Error on
 * memberAgreementData, built from the throwable's code and msg; the collector argument is not
 * used.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class MemberAgreementEncryptedCatch(private val model: CashOutViewModel) :
    suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, throwable: Throwable) {
        model.memberAgreementData.value = StateData.Error(throwable.code, throwable.msg)
    }
}
