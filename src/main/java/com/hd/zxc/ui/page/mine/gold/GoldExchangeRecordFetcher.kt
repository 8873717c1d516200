/*
 * Awaits the wrapped request and emits the resulting record list to the given collector. A failed
 * await propagates out of invoke.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.zxc.bean.FanliDetailItem
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 金币兑换记录数据获取器
 */
class GoldExchangeRecordFetcher(private val await: Await<List<FanliDetailItem>>) {
    suspend fun invoke(actualCollector: FlowCollector<List<FanliDetailItem>>) {
        val result = await.await()
        actualCollector.emit(result)
    }
}
