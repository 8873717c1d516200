/*
 * Suspends until the RxHttp Await returns a FanliDetailItem list, then emits that list to the
 * collector once.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.zxc.bean.FanliDetailItem

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

internal class BusDjRecordAwaitFlow(private val await: Await<List<FanliDetailItem>>) {
    suspend fun collect(collector: FlowCollector<List<FanliDetailItem>>) {
        collector.emit(await.await())
    }
}
