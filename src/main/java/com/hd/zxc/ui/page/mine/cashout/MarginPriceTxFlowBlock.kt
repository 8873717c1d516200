/*
 * Suspends until the wrapped Await yields its response string, then emits that string to the given
 * collector.
 */
package com.hd.zxc.ui.page.mine.cashout

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

/**
 * 处理 marginPriceTx 数据流的执行块
 */
class MarginPriceTxFlowBlock(
    private val await: Await<String>
) {

    suspend fun invoke(collector: FlowCollector<String>) {
        val result = await.await()
        collector.emit(result)
    }
}
