package com.hd.zxc.ui.page.home

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * Suspends until the request completes, then emits its single result downstream.
 */
suspend fun FlowCollector<String>.emitAwaitedString(await: Await<String>) {
    this.emit(await.await())
}
