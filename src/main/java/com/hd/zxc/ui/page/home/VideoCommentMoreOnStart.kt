/*
 * Sets getVideoCommentMoreData to the Loading state.
 */
package com.hd.zxc.ui.page.home

import com.hd.libs.state.StateData

suspend fun HomeViewModel.onVideoCommentMoreOnStart() {
    getVideoCommentMoreData.value = StateData.Loading
}
