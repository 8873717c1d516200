/*
 * Builds a flow catch handler that writes the throwable's code and message into createOrderData as
 * an error state.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun CreateOrderError(
    model: BigDBH5Model,
): suspend FlowCollector<String>.(Throwable) -> Unit = {
    model.createOrderData.value = StateData.Error(it.code, it.msg)
}
