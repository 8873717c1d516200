/*
 * Error handler for the string comment request. Its (collector, throwable) shape fits a flow catch
 * action: it maps the Throwable through the code and msg extensions and sets StateData.Error.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class HomeTikTokViewModelCommentMoreErrorFlow(private val viewModel: HomeTikTokViewModel) :
    suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        viewModel.getVideoCommentMoreData.value = StateData.Error(e.code, e.msg)
    }
}
