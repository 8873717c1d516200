/*
 * Publishes an Error state for failures on the raw string stream, taking code and msg from the
 * throwable. It writes the same field as the list handler.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

internal class BusDjRecordStringErrorHandler(
    private val viewModel: BusViewModel
) {
    /**
     * @param collector FlowCollector<String> 泛型为 String
     * @param e Throwable 异常类型
     */
    suspend fun handle(collector: FlowCollector<String>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.getBusDjRecordData.value = StateData.Error(code = code, msg = msg)
    }
}
