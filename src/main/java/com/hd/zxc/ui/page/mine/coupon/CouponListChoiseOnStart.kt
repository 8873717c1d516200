/*
 * Sets couponListChoiseData to StateData.Loading so observers can show progress before the
 * response arrives.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.state.StateData

/**
 * 网络加载开始
 */
class CouponListChoiseOnStart(private val model: CouponListViewModel) {
    fun onStart() {
        model.couponListChoiseData.value = StateData.Loading
    }
}
