/*
 * Flow collector that stores each emitted video list in getMyVideoListData as StateData.Success,
 * replacing whatever state was there.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

private class VideoListSuccessCollector(private val viewModel: MineViewModel) : FlowCollector<List<VideoListItem>> {
    override suspend fun emit(value: List<VideoListItem>) {
        viewModel.getMyVideoListData.value = StateData.Success(value)
    }
}
