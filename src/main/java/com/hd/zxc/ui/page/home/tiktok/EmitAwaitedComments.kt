/*
 * Suspends on an RxHttp Await, then emits its string result to the flow's collector.
 */
package com.hd.zxc.ui.page.home.tiktok

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.emitAwaitedComments(await: Await<String>) {
    emit(await.await())
}
