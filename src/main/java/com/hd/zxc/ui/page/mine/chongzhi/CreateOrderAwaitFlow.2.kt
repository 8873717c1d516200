package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.zxc.bean.ChongzhiOrderBean

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

/**
 * Emits the single bean produced by awaiting the rxhttp request.
 */
class CreateOrderAwaitFlow(private val await: Await<ChongzhiOrderBean>) {
    suspend operator fun invoke(
        collector: FlowCollector<ChongzhiOrderBean>
    ) {
        collector.emit(await.await())
    }
}
