/*
 * Flow helper that awaits one RxHttp call and emits its string reply.
 */
package com.hd.zxc.ui.page.mine.gold

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.emitGoldDjRecord(await: Await<String>) {
    emit(await.await())
}
