/*
 * Flow collector that publishes each emitted video list to getVideoListData as a Success state.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

class HomeTopVideoListCollector(
    private val viewModel: HomeTopViewModel,
):FlowCollector<List<VideoListItem>>{
    override suspend fun emit(value: List<VideoListItem>) {
        viewModel.getVideoListData.value = StateData.Success(value)
    }
}
