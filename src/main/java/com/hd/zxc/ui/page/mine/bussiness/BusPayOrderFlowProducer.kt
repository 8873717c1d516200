/*
 * Suspends on the RxHttp Await until the order list arrives, then emits it once to the given
 * collector. Any failure from await propagates to the caller.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.zxc.bean.BusPayOrderBean

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

/**
 * 支付订单列表流处理器：等待请求结果并发送到数据流
 */
class BusPayOrderFlowProducer(
    private val await: Await<List<BusPayOrderBean>>,
) {
    suspend fun produce(collector: FlowCollector<List<BusPayOrderBean>>) {
        val t: List<BusPayOrderBean> =
            await.await()
        collector.emit(t)
    }
}
