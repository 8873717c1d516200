/*
 * Suspends on the Await<String> and emits its one result into the collector.
 */
package com.hd.zxc.ui.page.law

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class AwaitStringFlowBlock(private val await: Await<String>) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
