/*
 * Suspends until the awaited request yields its comment list, then emits it; await errors
 * propagate uncaught.
 */
package com.hd.zxc.ui.page.home

import com.hd.zxc.http.bean.CommentItem
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<List<CommentItem>>.emitAwaitedComments(await: Await<List<CommentItem>>) {
    val result = await.await()
    emit(result)
}
