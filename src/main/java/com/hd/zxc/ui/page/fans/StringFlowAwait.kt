/*
 * Flow-builder block that awaits the request and emits the raw response string once, unparsed, to
 * the collector.
 */
package com.hd.zxc.ui.page.fans

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 处理 String 类型数据
 */
class StringFlowAwait(private val await: Await<String>): suspend (FlowCollector<String>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
