/*
 * Supplies a flow body that suspends on an rxhttp Await for one ChongzhiOrderBean and emits that
 * single result.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.zxc.bean.ChongzhiOrderBean

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

class AwaitChongzhiOrderFlow(private val await: Await<ChongzhiOrderBean>) {
    suspend operator fun FlowCollector<ChongzhiOrderBean>.invoke() {
        // 等待请求结果并发射
        emit(await.await())
    }
}
