/*
 * Suspends for the await's result and emits the resulting video list downstream.
 */
package com.hd.zxc.ui.page.home

import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<List<VideoListItem>>.emitAwaitedList(await: Await<List<VideoListItem>>) {
    this.emit(await.await())
}
