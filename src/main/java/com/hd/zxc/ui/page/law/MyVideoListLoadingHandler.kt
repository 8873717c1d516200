/*
 * When invoked, sets the view model's getMyVideoListData to StateData.Loading. The collector
 * passed in is never touched.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载状态处理器
 */
class MyVideoListLoadingHandler(private val viewModel: LawViewModel) {
    suspend operator fun invoke(emit: FlowCollector<MutableList<VideoListItem>>) {
        viewModel.getMyVideoListData.value = StateData.Loading
    }
}
