/*
 * Suspends on the given Await for the transaction list, then emits that list once into the
 * collector.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.zxc.bean.FanliDetailItem

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

// 数据流构造函数（捕获 await 参数）
class TransactionListEmitter(private val await: Await<List<FanliDetailItem>>) {
    suspend fun invoke(collector: FlowCollector<List<FanliDetailItem>>) {
        // If the await throws, the emit is skipped and the failure propagates to the caller.
        val result = await.await()
        collector.emit(result)
    }
}
