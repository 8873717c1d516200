/*
 * Waits for the request's string result, then passes it downstream through emit.
 */
package com.hd.zxc.ui.page.home.tiktok

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.awaitAndEmitOrderAgain(await: Await<String>) {
    emit(await.await())
}
