/*
 * Suspends until the Await yields its String, then emits it downstream; if await() throws, the
 * exception propagates to the collector.
 */
package com.hd.zxc.ui.page.law

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 等待请求结果并发送给下游：
 *
 * `emit(await.await())`
 */
internal suspend fun FlowCollector<String>.emitAwaitedString(await: Await<String>) {
    emit(await.await())
}
