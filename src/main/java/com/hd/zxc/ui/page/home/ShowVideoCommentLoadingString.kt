/*
 * Sets getVideoCommentData to Loading, identical to showVideoCommentLoadingComments.
 */
package com.hd.zxc.ui.page.home

import com.hd.libs.state.StateData

fun showVideoCommentLoadingString(model: HomeViewModel) {
    model.getVideoCommentData.value = StateData.Loading
}
