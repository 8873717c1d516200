/*
 * Awaits the request and hands its one result to the collector; failures propagate to the caller.
 */
package com.hd.zxc.ui.page.mine.cashbank

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun addBankCardFlow(await: Await<String>, collector: FlowCollector<String>) {
    collector.emit(await.await())
}
