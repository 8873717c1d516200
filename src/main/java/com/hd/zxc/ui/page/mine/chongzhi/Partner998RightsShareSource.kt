/*
 * Awaits the request and emits its one string to the collector, and failures propagate as
 * exceptions.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

//分享数据获取源
internal class Partner998RightsShareSource(private val await: Await<String>) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
