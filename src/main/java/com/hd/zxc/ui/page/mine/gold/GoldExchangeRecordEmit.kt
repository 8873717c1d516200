/*
 * Emits the awaited String response into this flow collector.
 */
package com.hd.zxc.ui.page.mine.gold

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 发射方法：emit(await.await())。
 */
suspend fun FlowCollector<String>.emitGoldExchangeRecord(await: Await<String>) {
    emit(await.await())
}
