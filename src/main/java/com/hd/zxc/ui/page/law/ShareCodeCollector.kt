/*
 * Forwards each AdChannelBean emitted by a flow straight into the view model's updateShareCodeData
 * as a StateData.Success.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AdChannelBean
import kotlinx.coroutines.flow.FlowCollector

class ShareCodeCollector(private val viewModel: LawViewModel) : FlowCollector<AdChannelBean> {
    override suspend fun emit(value: AdChannelBean) {
        viewModel.updateShareCodeData.value = StateData.Success(value)
    }
}
