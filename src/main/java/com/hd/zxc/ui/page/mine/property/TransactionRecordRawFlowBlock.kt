/*
 * Suspends on the Await<String> and emits its one raw body to the collector, and await failures
 * propagate.
 */
package com.hd.zxc.ui.page.mine.property

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class TransactionRecordRawFlowBlock(private val await: Await<String>) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
