/*
 * Flow body that suspends on a single request and emits its string reply once to the collector.
 */
package com.hd.zxc.ui.page.mine.property

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class GetUserNewFlowBody(private val await: Await<String>) : suspend (FlowCollector<String>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<String>) {
		return collector.emit(this@GetUserNewFlowBody.await.await())
	}
}
