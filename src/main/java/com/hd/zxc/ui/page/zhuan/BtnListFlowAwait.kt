/*
 * Suspends until the request result arrives, then passes that string downstream.
 */
package com.hd.zxc.ui.page.zhuan

import rxhttp.wrapper.coroutines.Await

import kotlinx.coroutines.flow.FlowCollector

/**
 * 等待请求结果并发射
 */
suspend fun FlowCollector<String>.btnListFlowAwait(await: Await<String>) {
    emit(await.await())
}
