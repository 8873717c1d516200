/*
 * Awaits the pending request and emits its string result to this flow's collector.
 */
package com.hd.zxc.ui.page.mine.merchant

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/** 执行请求并 emit 结果 */
suspend fun FlowCollector<String>.emitAwaited(await: Await<String>) {
    emit(await.await())
}
