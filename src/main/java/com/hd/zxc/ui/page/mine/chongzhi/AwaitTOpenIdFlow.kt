/*
 * Suspends until the request completes and emits its raw body; request failures propagate as
 * exceptions.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 等待请求结果并发送给下游：
 * 结果由[TOpenIdResultCollector]处理
 */
 suspend fun FlowCollector<String>.awaitTOpenIdFlow(await: Await<String>) {

    emit(await.await())

}
