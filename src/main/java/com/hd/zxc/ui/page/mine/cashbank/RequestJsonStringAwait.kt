/*
 * Suspends on an RxHttp Await for the raw response string and emits it into the flow.
 */
package com.hd.zxc.ui.page.mine.cashbank

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend inline fun FlowCollector<String>.emitAwaited(await: Await<String>) {
    emit(await.await())
}
