/*
 * Sets the view model's order-count state to Loading without emitting anything into the flow.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData
import com.hd.zxc.bean.OrderNumsBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<OrderNumsBean>.markOrderNumsLoading(model: LawViewModel) {
    model.getOrderNumsData.value = StateData.Loading
}
