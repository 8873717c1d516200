/*
 * Posts a collected ChongzhiOrderBean as Success to createOrderData; CreateOrderLoadingFlow and
 * CreateOrderErrorHandler set the other states.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean

import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderSuccessCollector(private val viewModel: MerchantViewModel) :
    FlowCollector<ChongzhiOrderBean> {
    override suspend fun emit(value: ChongzhiOrderBean) {
        viewModel.createOrderData.value = StateData.Success(value)
    }
}
