package com.hd.zxc.ui.page.mine.cashbank

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * Flow body for [AddCashBankViewModel.authAlipay] that awaits the raw String response and emits it.
 */
class AuthAlipayStringFlowBody(
    private val await: Await<String>,
) {
    /**
     * Emits the whole response body once; a failed request throws here instead of emitting.
     */
    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
