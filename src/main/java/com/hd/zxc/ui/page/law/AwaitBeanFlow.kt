/*
 * Waits for the wrapped rxhttp Await to yield an AdChannelBean, then emits it to the given
 * collector, and any failure from await reaches the caller.
 */
package com.hd.zxc.ui.page.law

import com.hd.zxc.bean.AdChannelBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class AwaitBeanFlow(private val await: Await<AdChannelBean>) {

    suspend fun emitResult(collector: FlowCollector<AdChannelBean>) {
        val result = await.await()
        collector.emit(result)
    }
}
