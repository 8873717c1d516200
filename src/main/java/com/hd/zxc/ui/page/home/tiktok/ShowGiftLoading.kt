/*
 * Flow onStart handler that sets showGiftData to Loading before the request emits; it ignores the
 * collector.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求数据
 */
class ShowGiftLoading (private val model: HomeTopViewModel  ) :
  suspend (FlowCollector<String>) -> Unit {
  override suspend operator fun invoke(collector: FlowCollector<String>) {
    model.showGiftData.value = StateData.Loading
  }
}
