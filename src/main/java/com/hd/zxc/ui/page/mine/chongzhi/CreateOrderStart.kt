/*
 * Start hook that marks order creation in the detail view model as Loading, without using the
 * collector receiver.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.createOrderStart(model: ChongzhiDetailViewModel) {
    model.createOrder.value = StateData.Loading
}
