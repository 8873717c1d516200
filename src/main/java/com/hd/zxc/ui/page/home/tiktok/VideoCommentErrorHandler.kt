/*
 * Builds the catch handler for the comment flow, which publishes the throwable's code and msg as
 * StateData.Error on getVideoCommentData.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun HomeTopViewModel.videoCommentErrorHandler():
    suspend FlowCollector<String>.(Throwable) -> Unit = { e ->
    val msg = e.msg
    val code = e.code

    getVideoCommentData.value = StateData.Error(code, msg)
}
