/*
 * Loading callback for list flows; each invocation puts couponListData into StateData.Loading and
 * emits nothing to the collector it receives.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.state.StateData
import com.hd.zxc.bean.CouponBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * List<CouponBean> 的加载中的回调
 */
class CouponListListLoadingBlock(
    private val viewModel: CouponListViewModel
) : suspend (FlowCollector<List<CouponBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CouponBean>>) {
        viewModel.couponListData.value = StateData.Loading
    }
}
