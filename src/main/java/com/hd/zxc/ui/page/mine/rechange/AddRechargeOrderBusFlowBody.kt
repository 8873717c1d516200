/*
 * Emits the single result of awaiting the given request into the collector.
 */
package com.hd.zxc.ui.page.mine.rechange

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 网络请求 - 等待请求结果并发射
 */
suspend fun FlowCollector<String>.addRechargeOrderBusFlowBody(await: Await<String>) {
    emit(await.await())
}
