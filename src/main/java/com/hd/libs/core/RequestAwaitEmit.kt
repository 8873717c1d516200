/*
 * Suspends on an rxhttp Await, then emits its result into this collector.
 */
package com.hd.libs.core

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend inline fun <T : Any> FlowCollector<T>.awaitEmit(await: Await<T>) {
    emit(await.await())
}
