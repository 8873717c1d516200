/*
 * Suspends on an RxHttp await and emits its string result downstream.
 */
package com.hd.zxc.ui.page.mine

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.emitTuiAwait(await: Await<String>) {
    emit(await.await())
}
