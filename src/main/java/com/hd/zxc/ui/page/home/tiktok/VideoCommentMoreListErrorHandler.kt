/*
 * Reports a failure in a comment-list flow by setting the view model's comment state to an Error
 * that carries the throwable's code and message, replacing any earlier Loading or Success value.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.http.bean.CommentItem
import kotlinx.coroutines.flow.FlowCollector

class VideoCommentMoreListErrorHandler(
    private val viewModel: HomeTopViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<CommentItem>>,
        e: Throwable
    ) {
        val msg = e.msg
        val code = e.code
        viewModel.getVideoCommentMoreData.value = StateData.Error(code, msg)
    }
}
