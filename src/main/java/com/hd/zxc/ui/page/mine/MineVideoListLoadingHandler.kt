/*
 * Marks the view model's video-list data as Loading when the item-list stream starts, callable as
 * a function through invoke.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

class MineVideoListLoadingHandler(private val viewModel: MineViewModel) {
    suspend operator fun invoke(flow: FlowCollector<List<VideoListItem>>) {
        viewModel.getMyVideoListData.value = StateData.Loading
    }
}
