/*
 * Suspends for the awaited string result and emits it downstream.
 */
package com.hd.zxc.ui.page.mine.device

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.emitAwaitedString(await: Await<String>) {
    emit(await.await())
}
