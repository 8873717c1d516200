/*
 * Sets the view model's coupon data to the loading state.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData

internal fun ZhuanViewModel.setJtkCouponLoading() {
    jtkCouponMeituanData.value = StateData.Loading
}
