/*
 * Final step of the unencrypted pipeline: publishes each parsed video list as Success in the view
 * model.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

class GetMyVideoLikeListCollector(private val viewModel: LawViewModel) :
    FlowCollector<List<VideoListItem>> {
    override suspend fun emit(value: List<VideoListItem>) {
        viewModel.getMyVideoListData.value = StateData.Success(value)
    }
}
