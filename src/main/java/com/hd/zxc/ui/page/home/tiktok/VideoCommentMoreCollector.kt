/*
 * Publishes each emitted list of comment items as Success in the view model's
 * getVideoCommentMoreData, replacing whatever state it held.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.http.bean.CommentItem
import kotlinx.coroutines.flow.FlowCollector

/**
 *@des：评论更多请求的收集器
 */
class VideoCommentMoreCollector(private val model:HomeTopViewModel) :
    FlowCollector<List<CommentItem>> {
    override suspend fun emit(value: List<CommentItem>) {
        model.getVideoCommentMoreData.value = StateData.Success(value)
    }
}
