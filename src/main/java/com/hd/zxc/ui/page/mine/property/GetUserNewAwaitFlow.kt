/*
 * Wraps an rxhttp Await<String> as a flow-builder body that emits the awaited response once.
 */
package com.hd.zxc.ui.page.mine.property

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 请求网络，Await<T>为rxhttp提供
 */
class GetUserNewAwaitFlow(private val await: Await<String>) {
    suspend operator fun invoke(collector: FlowCollector<String>) = collector.emit(await.await())
}
