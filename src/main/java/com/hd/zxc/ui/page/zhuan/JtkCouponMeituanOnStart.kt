/*
 * Posts Loading to jtkCouponMeituanData, marking the request as in progress.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData

fun ZhuanViewModel.jtkCouponMeituanOnStart() {
    jtkCouponMeituanData.value = StateData.Loading
}
