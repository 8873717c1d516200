/*
 * The List<CouponBean> counterpart of the string await block: invoking it awaits the request and
 * emits the whole list as a single value, so the collector sees exactly one emission unless await
 * throws.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.zxc.bean.CouponBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * List<CouponBean> 的 Await 的 flow 主块
 */
class CouponListListAwaitFlowBlock(
    private val await: Await<List<CouponBean>>
) : suspend (FlowCollector<List<CouponBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CouponBean>>) {
        // 执行网络请求并发射结果
        val result = await.await()
        // 将结果发射到 FlowCollector
        collector.emit(result)
    }
}
