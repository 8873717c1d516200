/*
 * Marks a create-order request as in progress by posting StateData.Loading to the view model's
 * createOrderData; nothing is emitted.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean

import kotlinx.coroutines.flow.FlowCollector

class CreateOrderLoadingFlow(private val viewModel: VipPayViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<ChongzhiOrderBean>
    ) {
        viewModel.createOrderData.value = StateData.Loading
    }
}
