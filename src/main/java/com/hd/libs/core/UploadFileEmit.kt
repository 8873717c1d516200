/*
 * Suspends until the Await yields, then emits the result; failures propagate instead.
 */
package com.hd.libs.core

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend inline fun <T : Any> Await<T>.uploadFileEmit(flowCollector: FlowCollector<T>) {
    flowCollector.emit(await())
}
