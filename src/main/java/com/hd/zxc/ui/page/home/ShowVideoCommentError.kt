/*
 * Publishes the throwable's code and message as an error state on getVideoCommentData.
 */
package com.hd.zxc.ui.page.home

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

fun showVideoCommentError(model: HomeViewModel, e: Throwable) {
    model.getVideoCommentData.value = StateData.Error(e.code, e.msg)
}
