/*
 * Flow collector that publishes each received OrderNumsBean as Success in the view model's
 * getOrderNumsData.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData
import com.hd.zxc.bean.OrderNumsBean

import kotlinx.coroutines.flow.FlowCollector

class OrderNumsCollector(private val viewModel: LawViewModel) : FlowCollector<OrderNumsBean> {
    override suspend fun emit(value: OrderNumsBean) {
        viewModel.getOrderNumsData.value = StateData.Success(value)
    }
}
