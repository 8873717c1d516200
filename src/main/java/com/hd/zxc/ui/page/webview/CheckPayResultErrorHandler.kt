package com.hd.zxc.ui.page.webview

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch step of the pay-result flow: takes the code and message from the throwable and posts them
 * as StateData.Error; the collector is not used.
 */
class CheckPayResultErrorHandler(private val viewModel: BigDBH5Model) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val msg = e.getMsg()
        val code = e.getCode()
        viewModel.checkPayResultData.value = StateData.Error(code, msg)
    }
}
