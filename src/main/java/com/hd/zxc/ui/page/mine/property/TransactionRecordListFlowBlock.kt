/*
 * Suspends on the given Await and emits its single list result to the collector, and any exception
 * from await() propagates to the caller.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.zxc.bean.PriceLogItem
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class TransactionRecordListFlowBlock(private val await: Await<List<PriceLogItem>>) {
    suspend operator fun invoke(collector: FlowCollector<List<PriceLogItem>>) {
        collector.emit(await.await())
    }
}
