/*
 * Collector for already parsed coupon lists: each emitted list replaces couponListData with
 * StateData.Success, so the last emission wins.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.state.StateData
import com.hd.zxc.bean.CouponBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 成功回调的 FlowCollector
 */
class CouponListSuccessCollector(
    private val viewModel: CouponListViewModel
) : FlowCollector<List<CouponBean>> {
    override suspend fun emit(value: List<CouponBean>) {
        viewModel.couponListData.value = StateData.Success(value)
    }
}
