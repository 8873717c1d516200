/*
 * A flow collector that publishes each comment list it receives as Success on the view model's
 * getVideoCommentMoreData.
 */
package com.hd.zxc.ui.page.home

import com.hd.libs.state.StateData
import com.hd.zxc.http.bean.CommentItem
import kotlinx.coroutines.flow.FlowCollector

class VideoCommentMoreCollector(private val model: HomeViewModel) : FlowCollector<List<CommentItem>> {
    override suspend fun emit(value: List<CommentItem>) {
        model.getVideoCommentMoreData.value = StateData.Success(value)
    }
}
