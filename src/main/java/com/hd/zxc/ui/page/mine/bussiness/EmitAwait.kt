/*
 * Suspends until the given RxHttp request finishes and emits its string result downstream.
 */
package com.hd.zxc.ui.page.mine.bussiness

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.emitAwait(await: Await<String>) {
    emit(await.await())
}
