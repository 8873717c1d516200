/*
 * Marks getVideoCommentMoreData as StateData.Loading when invoked, for the string flow. The
 * collector argument is ignored and nothing is emitted.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class HomeTikTokViewModelCommentMoreLoadingFlow(private val viewModel: HomeTikTokViewModel) :
    suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        viewModel.getVideoCommentMoreData.value = StateData.Loading
    }
}
