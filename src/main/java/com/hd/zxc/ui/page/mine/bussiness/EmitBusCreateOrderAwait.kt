/*
 * Collector extension that suspends on an Await and then emits its single result.
 */
package com.hd.zxc.ui.page.mine.bussiness

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun <T> FlowCollector<T>.emitBusCreateOrderAwait(await: Await<T>) {
   emit(await.await())
}
