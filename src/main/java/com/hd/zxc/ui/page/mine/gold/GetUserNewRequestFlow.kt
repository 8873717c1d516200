/*
 * Flow body for the user request that suspends until the awaited response string arrives, then
 * emits it downstream unchanged.
 */
package com.hd.zxc.ui.page.mine.gold

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class GetUserNewRequestFlow(private val await: Await<String?>) {
    suspend operator fun invoke(collector: FlowCollector<String?>) {
        val data = await.await()
        collector.emit(data)
    }
}
