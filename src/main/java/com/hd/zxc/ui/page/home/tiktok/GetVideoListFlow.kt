/*
 * Flow body that suspends on the RxHttp Await and emits the parsed video list once; a failure from
 * await goes to the catch handler.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class GetVideoListFlow(private val await: Await<List<VideoListItem>>) : suspend (FlowCollector<List<VideoListItem>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<VideoListItem>>) {
        collector.emit(await.await())
    }
}
