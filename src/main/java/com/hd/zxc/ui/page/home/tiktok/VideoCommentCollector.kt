/*
 * Publishes each comment list it collects as Success on the view model's getVideoCommentData.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.http.bean.CommentItem
import kotlinx.coroutines.flow.FlowCollector

class VideoCommentCollector(private val viewModel: HomeTikTokViewModel) : FlowCollector<List<CommentItem>> {

    override suspend fun emit(value: List<CommentItem>) {
        viewModel.getVideoCommentData.value = StateData.Success(value)
    }
}
