/*
 * Suspends until the RxHttp Await yields its String result, then emits that one value into the
 * given flow collector.
 */
package com.hd.zxc.ui.page.mine.merchant

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class MemberAgreementAwaitString(private val await: Await<String>) {

    suspend fun collect(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
