/*
 * Sets the view model's comment state to Loading. A later Success or Error from the other handlers
 * overwrites it.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.http.bean.CommentItem
import kotlinx.coroutines.flow.FlowCollector

class VideoCommentMoreLoadingAction(
    private val viewModel: HomeTopViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<List<CommentItem>>) {
        viewModel.getVideoCommentMoreData.value = StateData.Loading
    }
}
