/*
 * Waits for the single AppVersionBean produced by the wrapped Await, then emits it once into the
 * given flow collector.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class ShareUrlAwaitCollector(private val thenAwait: Await<AppVersionBean>) {
    suspend fun collectInto(collector: FlowCollector<AppVersionBean>) {
        val value = thenAwait.await()
        collector.emit(value)
    }
}
