/*
 * Suspends on the pending request until its ShopTotalBean arrives, then emits it downstream; a
 * failure thrown by await is not caught here.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.zxc.bean.ShopTotalBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 等待请求结果并发送给收集器
 */
class ShopTotalFlowBody(
    private val await: Await<ShopTotalBean>
) {
    suspend fun collectTo(collector: FlowCollector<ShopTotalBean>) {
        val s = await.await()
        collector.emit(s)
    }
}
