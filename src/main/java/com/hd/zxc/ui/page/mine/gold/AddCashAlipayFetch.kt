/*
 * Awaits the network result and emits its string to this collector.
 */
package com.hd.zxc.ui.page.mine.gold

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.addCashAlipayFetch(await: Await<String>) =
    emit(await.await())
