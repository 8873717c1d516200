/*
 * Publishes each WebBean received from a flow as Success on the view model's memberAgreementData.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import com.hd.zxc.bean.WebBean
import kotlinx.coroutines.flow.FlowCollector

class MemberAgreementCollector(private val model: GoldDetailViewModel): FlowCollector<WebBean> {
    override suspend fun emit(value: WebBean) {
        model.memberAgreementData.value = StateData.Success(value)
    }
}
