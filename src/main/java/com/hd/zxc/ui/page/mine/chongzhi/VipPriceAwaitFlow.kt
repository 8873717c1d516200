/*
 * Flow-builder extension that suspends on the RxHttp Await and emits its single String result
 * downstream.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.vipPriceAwaitFlow(await: Await<String>) {
    return emit(await.await())
}
