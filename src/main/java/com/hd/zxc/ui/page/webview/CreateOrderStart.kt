/*
 * Builds an onStart action that marks createOrderData as loading before the upstream flow starts.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun CreateOrderStart(
    model: BigDBH5Model,
): suspend FlowCollector<String>.() -> Unit = { model.createOrderData.value = StateData.Loading }
