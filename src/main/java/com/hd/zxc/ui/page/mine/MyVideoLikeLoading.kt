/*
 * Sets MineViewModel's getMyVideoListData to Loading, in the shape a flow onStart action expects.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal class MyVideoLikeLoading(private val viewModel: MineViewModel) :
  suspend (FlowCollector<String>) -> Unit {
  override suspend operator fun invoke(it: FlowCollector<String>) {
        viewModel.getMyVideoListData.value=StateData.Loading
  }
}
