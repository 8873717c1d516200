/*
 * Puts the view model's getVideoCommentMoreData into the Loading state.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData

/**
 *@des：评论更多的加载状态
 */
suspend fun startVideoCommentMoreLoading(model:HomeTopViewModel) {
    model.getVideoCommentMoreData.value = StateData.Loading
}
