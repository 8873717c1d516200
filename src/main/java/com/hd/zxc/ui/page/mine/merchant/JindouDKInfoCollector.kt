/*
 * Flow collector that publishes each emitted JinDouDKBean to viewModel.jindouDKInfoData as
 * Success, replacing the previous state.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JinDouDKBean

import kotlinx.coroutines.flow.FlowCollector

class JindouDKInfoCollector(
    private val viewModel: MerchantViewModel,
) : FlowCollector<JinDouDKBean> {
    override suspend fun emit(value: JinDouDKBean) {
        viewModel.jindouDKInfoData.value = StateData.Success(value)
    }

}
