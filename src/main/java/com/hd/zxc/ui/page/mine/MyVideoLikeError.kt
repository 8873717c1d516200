/*
 * Flow error action that publishes the failure's code and msg, read through the net library's
 * Throwable extensions, as Error in MineViewModel's getMyVideoListData.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal class MyVideoLikeError(private val viewModel: MineViewModel) :
  suspend (FlowCollector<String>, Throwable) -> Unit {
  override suspend operator fun invoke(it: FlowCollector<String>, error: Throwable) {
        viewModel.getMyVideoListData.value=StateData.Error(error.code,error.msg)
  }
}
