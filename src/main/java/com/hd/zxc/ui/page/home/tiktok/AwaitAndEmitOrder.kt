/*
 * Suspends on the request and emits its response string into the flow collector.
 */
package com.hd.zxc.ui.page.home.tiktok

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.awaitAndEmitOrder(await: Await<String>) {
    emit(await.await())
}
