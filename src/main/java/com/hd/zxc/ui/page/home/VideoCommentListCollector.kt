/*
 * Wraps each emitted comment list, empty ones included, in StateData.Success and publishes it to
 * the view model's getVideoCommentData.
 */
package com.hd.zxc.ui.page.home

import com.hd.libs.state.StateData
import com.hd.zxc.http.bean.CommentItem
import kotlinx.coroutines.flow.FlowCollector

class VideoCommentListCollector(
    private val model: HomeViewModel
) : FlowCollector<List<CommentItem>> {
    override suspend fun emit(value: List<CommentItem>) {
        model.getVideoCommentData.value = StateData.Success(value)
    }
}
