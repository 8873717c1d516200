/*
 * Flow collector that wraps each emitted order bean in StateData.Success and sets it on the view
 * model's addRechargeOrderData, overwriting any earlier Loading state; it sets value directly, so
 * it must run on the main thread.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector

class RechargeOrderSuccessCollector(private val model: RechangeViewModel) : FlowCollector<ChongzhiOrderBean> {
    override suspend fun emit(value: ChongzhiOrderBean) {
        model.addRechargeOrderData.value = StateData.Success(value)
    }
}
