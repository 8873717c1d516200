/*
 * Suspends on the given Await and emits its single String result; a failure from await()
 * propagates without any emit.
 */
package com.hd.zxc.ui.page.webview

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.emitAwaitResult(await: Await<String>) {
    emit(await.await())
}
