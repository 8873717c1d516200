/*
 * Waits for the awaited response text and emits it unchanged; exceptions pass through.
 */
package com.hd.zxc.ui.page.home

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.emitAwaitedString(await: Await<String>) {
    val result = await.await()
    emit(result)
}
