/*
 * Awaits the request's raw response string and emits it once into the flow.
 */
package com.hd.zxc.ui.page.law

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class GetMyVideoLikeFlowSource(private val await: Await<String>) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        val result = await.await()
        collector.emit(result)
    }
}
