/*
 * Callable error handler, shaped like a flow catch lambda, that turns a thrown error into
 * StateData.Error on a HomeTopViewModel's shareUrlData.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class ShareUrlErrorHandler(private val viewModel: HomeTopViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<String>,
        e: Throwable,
    ) {
        val msg = e.getMsg()
        val code = e.getCode()
        // Only the state is set; nothing is emitted to the collector.
        viewModel.shareUrlData.value = StateData.Error(code, msg)
    }
}
