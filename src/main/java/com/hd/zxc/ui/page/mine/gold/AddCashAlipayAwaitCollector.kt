/*
 * Bridges an RxHttp Await into a flow body by emitting its single awaited String to the collector.
 */
package com.hd.zxc.ui.page.mine.gold

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class AddCashAlipayAwaitCollector(private val await: Await<String>) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
