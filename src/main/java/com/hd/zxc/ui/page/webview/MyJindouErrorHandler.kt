/*
 * Builds a flow catch block that publishes StateData.Error, from the throwable's code and msg, to
 * myJindouData and emits nothing downstream.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

// 错误处理
fun myJindouErrorHandler(model: BigDBH5Model): suspend FlowCollector<String>.(Throwable) -> Unit {
    return { error ->
        val msg = error.msg
        val code = error.code
        model.myJindouData.value = StateData.Error(code, msg)
    }
}
