/*
 * Collects an already parsed comment list and publishes it on the view model's getVideoCommentData
 * as StateData.Success, replacing the previous state value.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.http.bean.CommentItem
import kotlinx.coroutines.flow.FlowCollector

public class VideoCommentListCollector(private val model: HomeTopViewModel) : FlowCollector<List<CommentItem>> {
    override suspend fun emit(response: List<CommentItem>) {
        model.getVideoCommentData.value = StateData.Success(response)
    }
}
