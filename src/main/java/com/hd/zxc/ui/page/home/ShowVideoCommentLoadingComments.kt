/*
 * Sets getVideoCommentData to Loading, the same effect as showVideoCommentLoadingString.
 */
package com.hd.zxc.ui.page.home

import com.hd.libs.state.StateData

fun showVideoCommentLoadingComments(model: HomeViewModel) {
    model.getVideoCommentData.value = StateData.Loading
}
