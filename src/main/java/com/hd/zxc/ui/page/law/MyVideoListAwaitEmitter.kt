/*
 * Suspends on the Await for the VideoListItem list and emits it downstream, so any exception from
 * await() reaches the flow's caller.
 */
package com.hd.zxc.ui.page.law

import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 等待列表请求结果并发送给下游：
 *
 * `emit(await.await())`
 */
internal suspend fun FlowCollector<List<VideoListItem>>.emitAwaitedList(await: Await<List<VideoListItem>>) {
    emit(await.await())
}
