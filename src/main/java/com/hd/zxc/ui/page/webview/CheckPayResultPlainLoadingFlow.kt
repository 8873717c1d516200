package com.hd.zxc.ui.page.webview

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start step that sets checkPayResultData to Loading before the request completes; nothing is
 * emitted to the collector.
 */
class CheckPayResultPlainLoadingFlow(private val viewModel: BigDBH5Model) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        viewModel.checkPayResultData.value = StateData.Loading
    }
}
