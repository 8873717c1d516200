/*
 * Emits the awaited String result of an RxHttp Await into a flow.
 */
package com.hd.zxc.ui.page.mine.bussiness

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.emitVipRecordAwait(await: Await<String>) {
    emit(await.await())
}
