/*
 * Builds an onStart block that sets myJindouData to Loading before the upstream request runs.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

// 加载开始处理
fun myJindouLoadingStart(model: BigDBH5Model): suspend FlowCollector<String>.() -> Unit {
    return { model.myJindouData.value = StateData.Loading }
}
