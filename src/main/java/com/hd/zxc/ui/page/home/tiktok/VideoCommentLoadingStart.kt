/*
 * Builds an onStart hook that sets getVideoCommentData to StateData.Loading before the comment
 * request runs.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun HomeTopViewModel.videoCommentLoadingStart():
    suspend FlowCollector<String>.() -> Unit = {
   getVideoCommentData.value = StateData.Loading
}
