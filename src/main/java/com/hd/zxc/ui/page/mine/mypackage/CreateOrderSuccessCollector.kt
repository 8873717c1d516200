package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a parsed order as Success. This skips the envelope handling done in
 * CreateOrderResponseCollector.
 */
class CreateOrderSuccessCollector(val viewModel: PackageTimesViewModel) : FlowCollector<ChongzhiOrderBean> {
    override suspend fun emit(value: ChongzhiOrderBean) {
        viewModel.createOrderData.value = StateData.Success(value)
    }
}
