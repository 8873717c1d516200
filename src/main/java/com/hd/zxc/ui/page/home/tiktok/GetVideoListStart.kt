/*
 * onStart hook that sets getVideoListData to Loading before the flow body awaits, so observers see
 * loading before any result or error.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

class GetVideoListStart(private val model: HomeTikTokViewModel) : suspend (FlowCollector<List<VideoListItem>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<VideoListItem>>) {
        model.getVideoListData.value = StateData.Loading
    }
}
