/*
 * Suspends on the request's await and emits its single raw String result to the flow collector.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal class PoliticsFlowBody(val await: Await<String>) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }

}
