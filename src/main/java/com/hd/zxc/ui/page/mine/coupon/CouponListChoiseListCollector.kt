/*
 * Collects a decoded coupon list and posts it to couponListChoiseData as StateData.Success,
 * replacing whatever state was there before.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.state.StateData
import com.hd.zxc.bean.CouponBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Data 收集器
 */
class CouponListChoiseListCollector(private val model: CouponListViewModel) : FlowCollector<List<CouponBean>> {
    override suspend fun emit(value: List<CouponBean>) {
        model.couponListChoiseData.value = StateData.Success(value)
    }
}
