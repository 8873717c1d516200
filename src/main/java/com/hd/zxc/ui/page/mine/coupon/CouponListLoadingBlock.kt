/*
 * Loading callback for string flows; when invoked it sets couponListData to StateData.Loading and
 * ignores the collector.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载中的回调
 */
class CouponListLoadingBlock(
    private val viewModel: CouponListViewModel
) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        viewModel.couponListData.value = StateData.Loading
    }
}
