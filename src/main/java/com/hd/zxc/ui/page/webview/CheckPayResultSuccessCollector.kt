package com.hd.zxc.ui.page.webview

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts each emitted response string to checkPayResultData as StateData.Success unchanged, with no
 * parsing or decryption.
 */
class CheckPayResultSuccessCollector(private val viewModel: BigDBH5Model) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.checkPayResultData.value = StateData.Success(value)
    }
}
