/*
 * Collector-only suspend block for the list flow, suited to an onStart hook. When invoked, it
 * marks getVideoCommentMoreData as StateData.Loading without emitting any value.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.http.bean.CommentItem
import kotlinx.coroutines.flow.FlowCollector

class HomeTikTokViewModelCommentMoreListLoadingFlow(private val viewModel: HomeTikTokViewModel) :
    suspend (FlowCollector<List<CommentItem>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CommentItem>>) {
        viewModel.getVideoCommentMoreData.value = StateData.Loading
    }
}
