/*
 * Forwards each emitted ChongzhiOrderBean into the view model's createOrderData as a Success
 * state.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector

class CreateOrderCollector(private val viewModel: VipPayViewModel) : FlowCollector<ChongzhiOrderBean> {
    override suspend fun emit(value: ChongzhiOrderBean) {
        viewModel.createOrderData.value = StateData.Success(value)
    }
}
