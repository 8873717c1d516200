/*
 * Suspends on the wrapped request until its list result arrives, then emits that list to the given
 * flow collector.
 */
package com.hd.zxc.ui.page.law

import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

// 等待请求结果并发射给收集器
class MyVideoListAwaitFlow(private val await: Await<MutableList<VideoListItem>>) {
    suspend operator fun invoke(collector: FlowCollector<MutableList<VideoListItem>>) {
        collector.emit(await.await())
    }
}
