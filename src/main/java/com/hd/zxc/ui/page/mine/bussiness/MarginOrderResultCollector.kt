/*
 * Final collector for the bean-typed margin-order flow, posting each emitted ChongzhiOrderBean as
 * StateData.Success. It must run on the main thread because it uses setValue.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean

import kotlinx.coroutines.flow.FlowCollector

class MarginOrderResultCollector(private val model: BusViewModel) : FlowCollector<ChongzhiOrderBean> {
    override suspend fun emit(value: ChongzhiOrderBean) {
        model.createMarginPriceOrderData.value = StateData.Success(value)
    }
}
