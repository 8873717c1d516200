/*
 * Suspend flow body for an already parsed comment list: invoke waits on the Await and emits the
 * List<CommentItem> once. A failure in await skips the emit.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.zxc.http.bean.CommentItem
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class HomeTikTokViewModelCommentMoreAwaitListFlow(private val await: Await<List<CommentItem>>) :
    suspend (FlowCollector<List<CommentItem>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CommentItem>>) {
        await.await().let { collector.emit(it) }
    }
}
