/*
 * Flow collector that publishes each emitted video list to the view model's getVideoListData as
 * Success, replacing the previous value.
 */
package com.hd.zxc.ui.page.home

import com.hd.libs.state.StateData
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

internal class VideoListCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<List<VideoListItem>> {
    override suspend fun emit(value: List<VideoListItem>) {
        viewModel.getVideoListData.value = StateData.Success(value)
    }
}
