/*
 * Receives each parsed pay-order list from a flow and publishes it as a success state on the view
 * model's order-list data.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.BusPayOrderBean
import kotlinx.coroutines.flow.FlowCollector

class BusPayOrderListCollector(private val viewModel: BusViewModel) : FlowCollector<List<BusPayOrderBean>> {

    override suspend fun emit(value: List<BusPayOrderBean>) {
        viewModel.getBusPayOrderListData.value = StateData.Success(value)
    }
}
