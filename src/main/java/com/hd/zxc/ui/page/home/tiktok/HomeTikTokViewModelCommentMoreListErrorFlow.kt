/*
 * Error handler for the list-typed comment request. It has the same catch-style signature as the
 * string version. It publishes StateData.Error built from the Throwable's code and msg on
 * getVideoCommentMoreData and emits nothing downstream.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.http.bean.CommentItem
import kotlinx.coroutines.flow.FlowCollector

class HomeTikTokViewModelCommentMoreListErrorFlow(private val viewModel: HomeTikTokViewModel) :
    suspend (FlowCollector<List<CommentItem>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CommentItem>>, e: Throwable) {
        viewModel.getVideoCommentMoreData.value = StateData.Error(e.code, e.msg)
    }
}
