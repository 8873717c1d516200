/*
 * Suspends until the RxHttp Await completes, then emits its string result to this collector.
 */
package com.hd.zxc.ui.page.mine.bussiness

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.fetchBusBalanceRecord(await: Await<String>) {
    emit(await.await())
}
