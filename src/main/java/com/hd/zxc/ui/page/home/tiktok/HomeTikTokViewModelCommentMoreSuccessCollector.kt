/*
 * Wraps each comment list a flow delivers in a Success state for the view model it was built with.
 * It keeps no other state and neither filters nor merges the lists.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.http.bean.CommentItem
import kotlinx.coroutines.flow.FlowCollector

public class HomeTikTokViewModelCommentMoreSuccessCollector : FlowCollector<List<CommentItem>> {
  private val viewModel: HomeTikTokViewModel

  public constructor(viewModel: HomeTikTokViewModel) {
    this.viewModel = viewModel
  }

  /**
   * Publishes each received page of further comments as Success on getVideoCommentMoreData.
   */
  override suspend fun emit(`value`: List<CommentItem>) {
    viewModel.getVideoCommentMoreData.setValue(StateData.Success(`value`))
  }
}
