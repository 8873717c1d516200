/*
 * Collector that posts each CommonBean it receives to addOddjobsContractData as StateData.Success.
 * It does not emit anything further.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.CommonBean
import kotlinx.coroutines.flow.FlowCollector

class AddOddjobsSuccessCollector(
    private val viewModel: VipPayViewModel
) : FlowCollector<CommonBean> {

    override suspend fun emit(value: CommonBean) {
        viewModel.addOddjobsContractData.value = StateData.Success(value)
    }
}
