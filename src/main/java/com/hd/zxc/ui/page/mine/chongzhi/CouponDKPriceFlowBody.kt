/*
 * Awaits the request and emits its raw response string downstream.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.couponDKPriceFlowBody(await: Await<String>) {
    emit(await.await())
}
