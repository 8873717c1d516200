/*
 * Awaits an RxHttp request for a VideoListItem list, then emits the list downstream.
 */
package com.hd.zxc.ui.page.mine

import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

private suspend fun FlowCollector<List<VideoListItem>>.emitAwaitedVideoList(await: Await<List<VideoListItem>>) {
    emit(await.await())
}
