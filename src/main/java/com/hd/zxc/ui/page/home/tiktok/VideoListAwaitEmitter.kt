/*
 * Awaits the RxHttp result and emits it into this flow collector.
 */
package com.hd.zxc.ui.page.home.tiktok

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.emitAwaitResult(await: Await<String>){
    emit(await.await())
}
