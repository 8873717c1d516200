/*
 * Stores each emitted video list as StateData.Success in getMyVideoListData, so every emission
 * replaces the earlier state.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 我的视频列表成功回调：
 * `{ result -> viewModel.getMyVideoListData.value = StateData.Success(result) }`
 */
internal class MyVideoListSuccessCollector(
    private val viewModel: LawViewModel,
) : FlowCollector<List<VideoListItem>> {

    override suspend fun emit(value: List<VideoListItem>) {
        viewModel.getMyVideoListData.value = StateData.Success(value)
    }
}
