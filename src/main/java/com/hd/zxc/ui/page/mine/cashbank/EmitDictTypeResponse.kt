/*
 * Suspends until the awaited response string arrives, then emits it.
 */
package com.hd.zxc.ui.page.mine.cashbank

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<String>.emitDictTypeResponse(await: Await<String>) {
    emit(await.await())
}
