/*
 * Turns a failure in a flow of raw String responses into an Error on the view model's comment
 * state, using the throwable's code and message.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class VideoCommentMoreStringErrorHandler(
    private val viewModel: HomeTopViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<String>,
        e: Throwable
    ) {
        val msg = e.msg
        val code = e.code
        viewModel.getVideoCommentMoreData.value = StateData.Error(code, msg)
    }
}
