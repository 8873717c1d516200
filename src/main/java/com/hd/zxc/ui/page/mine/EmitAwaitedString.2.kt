/*
 * Suspends on the awaited string request, then emits its result downstream.
 */
package com.hd.zxc.ui.page.mine

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend inline fun FlowCollector<String>.emitAwaitedString(await: Await<String>) {
    emit(await.await())
}
