/*
 * Marks the video comment fetch as Loading on getVideoCommentData.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData

suspend fun HomeTikTokViewModel.setVideoCommentLoading() {
    getVideoCommentData.value = StateData.Loading
}
