/*
 * Suspends until the rxhttp Await finishes, then emits its single AppVersionBean to the collector;
 * failures from await propagate to the caller.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class ShareUrlBeanAwaitFlow(private val await: Await<AppVersionBean>) {
    suspend operator fun invoke(collector: FlowCollector<AppVersionBean>) {
        collector.emit(await.await())
    }
}
