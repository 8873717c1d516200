/*
 * Suspends on the awaited request and emits its String response downstream.
 */
package com.hd.zxc.ui.page.mine.merchant

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * payBack body
 */
suspend fun FlowCollector<String>.payBackBody(await: Await<String>) {
    emit(await.await())
}
