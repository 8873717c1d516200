/*
 * Suspends on an RxHttp Await and emits its String result to the collector; if the await fails,
 * the failure propagates.
 */
package com.hd.zxc.ui.page.mine.gold

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<String>.emitAwaitedRMBExchange(await: Await<String>) {
    emit(await.await())
}
