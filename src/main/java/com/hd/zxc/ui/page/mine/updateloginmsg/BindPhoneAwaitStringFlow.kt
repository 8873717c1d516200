/*
 * Suspends on an RxHttp Await until its String result is ready, then emits that one value into the
 * given collector.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class BindPhoneAwaitStringFlow(
    private val await: Await<String>
) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        val result = await.await()
        collector.emit(result)
    }
}
