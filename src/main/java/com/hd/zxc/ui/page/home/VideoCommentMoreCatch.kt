/*
 * Publishes any throwable as an Error state, with its msg and code, on getVideoCommentMoreData.
 */
package com.hd.zxc.ui.page.home

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

fun HomeViewModel.onVideoCommentMoreException(e: Throwable) {
    getVideoCommentMoreData.value = StateData.Error(msg = e.msg, code = e.code)
}
