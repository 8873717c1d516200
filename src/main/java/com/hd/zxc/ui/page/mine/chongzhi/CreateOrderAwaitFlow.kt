/*
 * Adapts a pending request into a flow body that suspends until the response arrives and emits the
 * single parsed order downstream.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * Await 流处理器
 */
class CreateOrderAwaitFlow(private val await: Await<ChongzhiOrderBean>) {
    /**
     * Nothing here catches a failure from await, so it propagates to the flow's caller.
     */
    suspend operator fun invoke(collector: FlowCollector<ChongzhiOrderBean>) {
        // 等待请求结果，并把解析好的ChongzhiOrderBean发送给下游
        await.await().let {
            collector.emit(it)
        }
    }
}
