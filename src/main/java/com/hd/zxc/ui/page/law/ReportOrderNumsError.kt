/*
 * Records a failure of the order-count flow as an Error state on the view model, using the code
 * and message read from the throwable.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.OrderNumsBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<OrderNumsBean>.reportOrderNumsError(model: LawViewModel, e: Throwable) {
    model.getOrderNumsData.value = StateData.Error(e.code, e.msg)
}
