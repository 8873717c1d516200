/*
 * Puts each emitted WebBean, including null, into the view model's memberAgreementData as a
 * Success state.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData
import com.hd.zxc.bean.WebBean
import kotlinx.coroutines.flow.FlowCollector

class MemberAgreementCollector(private val model: MerchantViewModel) : FlowCollector<WebBean?> {
    override suspend fun emit(value: WebBean?) {
        model.memberAgreementData.value = StateData.Success(value)
    }
}
