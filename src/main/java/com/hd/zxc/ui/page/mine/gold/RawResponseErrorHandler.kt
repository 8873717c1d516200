/*
 * Handles a failure of the raw string response stream the same way as list failures: the
 * throwable's code and message become an Error state. The collector receives nothing.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 原始响应错误处理器 - 简化错误处理
 */
class RawResponseErrorHandler(
    private val viewModel: GoldDetailViewModel
) {
    suspend fun invoke(actualCollector: FlowCollector<String>, e: Throwable) {
        val msg = e.getMsg()
        val code = e.getCode()
        viewModel.getGoldExchangeRecordData.value = StateData.Error(code = code, msg = msg)
    }
}
