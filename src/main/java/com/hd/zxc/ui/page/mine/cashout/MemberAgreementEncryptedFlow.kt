/*
 * Flow body that suspends on the RxHttp Await and emits the single response string to its
 * collector.
 */
package com.hd.zxc.ui.page.mine.cashout

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class MemberAgreementEncryptedFlow(private val await: Await<String>) :
    suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
