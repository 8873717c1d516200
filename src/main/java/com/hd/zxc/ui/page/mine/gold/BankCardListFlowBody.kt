/*
 * Suspends until the bank-card-list request completes, then emits its raw string body once.
 */
package com.hd.zxc.ui.page.mine.gold

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 银行卡列表Flow处理函数
 * 使用协程直接等待响应结果
 */
internal suspend fun FlowCollector<String>.bankCardListFlowBody(await: Await<String>) {
    emit(await.await())
}
