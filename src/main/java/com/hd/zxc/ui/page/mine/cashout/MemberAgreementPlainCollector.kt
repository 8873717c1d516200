/*
 * Collector for the unencrypted path: each WebBean that arrives is posted to memberAgreementData
 * as Success with no further checks.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.state.StateData
import com.hd.zxc.bean.WebBean
import kotlinx.coroutines.flow.FlowCollector

class MemberAgreementPlainCollector(private val model: CashOutViewModel) :
    FlowCollector<WebBean> {
    override suspend fun emit(value: WebBean) {
        val it = value
        model.memberAgreementData.value = StateData.Success(it)
    }
}
