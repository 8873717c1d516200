/*
 * Wraps an RxHttp Await of the raw body as a Flow: each collect suspends on await() and emits that
 * single String.
 */
package com.hd.zxc.ui.page.zhuan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

private class JtkCouponCategoryStringFlow(private val await: Await<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        val data = await.await()
        collector.emit(data)
    }
}
