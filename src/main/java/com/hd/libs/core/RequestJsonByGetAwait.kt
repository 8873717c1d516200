/*
 * Suspends on the given Await and emits its result downstream.
 */
package com.hd.libs.core

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<Any?>.requestJsonByGetAwait(await: Await<Any?>) {
    emit(await.await())
}
