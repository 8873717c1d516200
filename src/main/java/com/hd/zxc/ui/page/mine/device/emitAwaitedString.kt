/*
 * Awaits a String result from the rxhttp Await and emits it to this collector.
 */
package com.hd.zxc.ui.page.mine.device

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend inline fun FlowCollector<String>.emitAwaitedStringInline(await: Await<String>) {
    emit(await.await())
}
