/*
 * Turns a thrown error into an Error state on getVideoCommentData, using the code and msg
 * extensions.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

suspend fun HomeTikTokViewModel.setVideoCommentError(e: Throwable) {
    getVideoCommentData.value = StateData.Error(e.code, e.msg)
}
