/*
 * Turns a failure in the price log string flow into an error state on getPriceLogData, built from
 * the throwable's code and message.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class PriceLogErrorHandler(private val viewModel: QianbaoViewModel) : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {

        val msg = e.getMsg()
        val code = e.getCode()

        viewModel.getPriceLogData.value = StateData.Error(code, msg)
    }
}
