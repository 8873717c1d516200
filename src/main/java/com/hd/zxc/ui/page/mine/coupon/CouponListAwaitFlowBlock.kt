/*
 * Turns an Await<String> into a flow body: invoking it runs the request and emits its one string
 * result, while a failure propagates uncaught.
 */
package com.hd.zxc.ui.page.mine.coupon

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * Await 的 flow 主块
 */
class CouponListAwaitFlowBlock(
    private val await: Await<String>
) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        // 执行网络请求并发射结果
        val result = await.await()
        // 将结果发射到 FlowCollector
        collector.emit(result)
    }
}
