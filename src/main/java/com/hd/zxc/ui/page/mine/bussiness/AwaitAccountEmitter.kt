/*
 * Suspends on an RxHttp Await for a BusAccountBean and emits that single result to the given
 * collector.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.zxc.bean.BusAccountBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class AwaitAccountEmitter(private val await: Await<BusAccountBean>) {
    suspend fun run(collector: FlowCollector<BusAccountBean>) {
        collector.emit(await.await())
    }
}
