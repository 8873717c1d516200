/*
 * Emits the String result of an awaited RxHttp request into a flow.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.emitDictTypeAwait(await: Await<String>) {
    emit(await.await())
}
