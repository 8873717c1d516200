/*
 * Builds a flow body that awaits the given request once and emits its single string result.
 */
package com.hd.zxc.ui.page.webview

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

fun jindouDKInfoFlowBody(await: Await<String>): suspend FlowCollector<String>.() -> Unit {
    return {
        emit(await.await())
    }
}
