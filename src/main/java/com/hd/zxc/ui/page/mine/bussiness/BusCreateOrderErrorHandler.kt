/*
 * Builds the flow catch action for order creation, which publishes the throwable's getCode and
 * getMsg results as Error in BusViewModel.createOrderData.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal fun busCreateOrderErrorHandler(viewModel: BusViewModel): suspend FlowCollector<String>.(Throwable) -> Unit = {
   val msg = it.getMsg()

   val erroCode = it.getCode()

   viewModel.createOrderData.setValue(StateData.Error(erroCode, msg))
}
