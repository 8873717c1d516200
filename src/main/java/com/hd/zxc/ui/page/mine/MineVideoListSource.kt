/*
 * Suspends until the awaited request yields the item list, then emits that list once into the
 * given collector.
 */
package com.hd.zxc.ui.page.mine

import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class MineVideoListSource(private val await: Await<List<VideoListItem>>) {
    suspend operator fun invoke(flow: FlowCollector<List<VideoListItem>>) {
        flow.emit(await.await())
    }
}
