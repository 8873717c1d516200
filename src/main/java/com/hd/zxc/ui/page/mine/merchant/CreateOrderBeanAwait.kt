/*
 * Suspends on an RxHttp Await for one ChongzhiOrderBean and emits that single result into a
 * FlowCollector.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.zxc.bean.ChongzhiOrderBean

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

internal class CreateOrderBeanAwait(private val await: Await<ChongzhiOrderBean>) {
    suspend fun collect(collector: FlowCollector<ChongzhiOrderBean>) {
        collector.emit(await.await())
    }
}
