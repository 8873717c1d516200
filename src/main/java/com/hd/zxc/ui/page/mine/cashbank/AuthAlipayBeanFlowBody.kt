package com.hd.zxc.ui.page.mine.cashbank

import com.hd.zxc.bean.AlipayAuthBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * Flow body for [AddCashBankViewModel.authAlipay] that awaits the parsed [AlipayAuthBean] and emits it.
 */
class AuthAlipayBeanFlowBody(
    private val await: Await<AlipayAuthBean>,
) {
    suspend operator fun invoke(collector: FlowCollector<AlipayAuthBean>) {
        // Emits the bean parsed by the awaited request, exactly once; a failed request throws here
        // instead of emitting.
        collector.emit(await.await())
    }
}
