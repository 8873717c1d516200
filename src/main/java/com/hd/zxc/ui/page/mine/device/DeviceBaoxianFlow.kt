/*
 * Suspends until the awaited insurance request returns, then emits its raw response string once to
 * the receiving collector.
 */
package com.hd.zxc.ui.page.mine.device

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 设备保险
 */
suspend fun FlowCollector<String>.deviceBaoxianFlow(
    await: Await<String>
) {
    val response = await.await()
    emit(response)
}
