/*
 * Publishes each collected video list to the view model's getVideoListData as StateData.Success,
 * with one write per emission.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

class VideoListCollector(
    private val model: HomeTikTokViewModel
) : FlowCollector<List<VideoListItem>> {
    override suspend fun emit(value: List<VideoListItem>) {
        model.getVideoListData.value = StateData.Success(value)
    }
}
