/*
 * Suspends on one RxHttp request and emits its result to the collector once. A failed await throws
 * before anything is emitted.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.zxc.bean.ZhuanNativeListBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class ZhuanNativeListFlow(private val await: Await<ZhuanNativeListBean>) {
    suspend fun collectTo(collector: FlowCollector<ZhuanNativeListBean>) {
        val result = await.await()
        collector.emit(result)
    }
}
