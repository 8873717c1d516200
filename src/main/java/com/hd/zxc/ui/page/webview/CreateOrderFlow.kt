/*
 * Builds a flow body that suspends on the request and emits its single result.
 */
package com.hd.zxc.ui.page.webview

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

fun CreateOrderFlow(it: Await<String>): suspend FlowCollector<String>.() -> Unit = {
    emit(it.await())
}
