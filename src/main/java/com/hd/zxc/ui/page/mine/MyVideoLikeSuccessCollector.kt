/*
 * Flow collector that publishes every received video list unchanged as Success in MineViewModel's
 * getMyVideoListData.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

internal class MyVideoLikeSuccessCollector(private val viewModel: MineViewModel) :
  FlowCollector<List<VideoListItem>> {
  override suspend fun emit(it: List<VideoListItem>) {
            viewModel.getMyVideoListData.value=StateData.Success(it)
  }
}
