/*
 * Emits the awaited request result as the flow's next value.
 */
package com.hd.libs.core

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<Any?>.requestJsonAwait(await: Await<Any?>) {
    emit(await.await())
}
