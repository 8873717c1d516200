/*
 * Runs the pending request and emits its single string response to the collector.
 */
package com.hd.zxc.ui.page.mine.mypackage

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class GetPackageTimesFlow(private val await: Await<String>) {
    suspend operator fun invoke(collector: FlowCollector<String>) = collector.emit(await.await())
}
