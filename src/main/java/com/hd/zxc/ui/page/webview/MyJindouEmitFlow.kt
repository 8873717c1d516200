/*
 * Flow body that awaits the request and emits its single response string.
 */
package com.hd.zxc.ui.page.webview

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

// 发射函数
fun myJindouEmitFlow(await: Await<String>): suspend FlowCollector<String>.() -> Unit {
    return { emit(await.await()) }
}
