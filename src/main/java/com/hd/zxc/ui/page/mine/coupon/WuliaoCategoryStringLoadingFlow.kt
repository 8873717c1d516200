/*
 * Sets wuliaoCategoryData to Loading when invoked as an onStart step, without emitting anything
 * into the flow.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求开始时设置加载状态
 *
 */
class WuliaoCategoryStringLoadingFlow(private val model: CouponListViewModel) {
  suspend operator fun invoke(it: FlowCollector<String>) {
    model.wuliaoCategoryData.value = StateData.Loading
  }
}
