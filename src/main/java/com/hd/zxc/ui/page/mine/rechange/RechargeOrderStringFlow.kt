/*
 * Suspends until the rxhttp Await gives a string body, then emits it into the receiving collector.
 */
package com.hd.zxc.ui.page.mine.rechange

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.emitAwaitedString(await: Await<String>) {
    emit(await.await())
}
