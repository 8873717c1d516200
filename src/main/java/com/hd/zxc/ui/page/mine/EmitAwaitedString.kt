/*
 * Awaits an RxHttp request for a String and emits the result to this collector.
 */
package com.hd.zxc.ui.page.mine

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

private suspend fun FlowCollector<String>.emitAwaitedString(await: Await<String>) {
    emit(await.await())
}
