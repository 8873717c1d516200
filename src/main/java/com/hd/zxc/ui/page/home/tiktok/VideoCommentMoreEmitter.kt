/*
 * Awaits the request once and emits its string result to this collector.
 */
package com.hd.zxc.ui.page.home.tiktok

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 *@des：评论更多的发射器
 */
suspend fun FlowCollector<String>.emitVideoCommentMore(await: Await<String>) {
    emit(await.await())
}
