/*
 * Publishes an error state on the view model's coupon data, using the throwable's code and
 * message.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

internal fun ZhuanViewModel.handleJtkCouponError(e: Throwable) {
    val errorMsg = e.msg
    val errorCode = e.code
    jtkCouponMeituanData.value = StateData.Error(errorCode, errorMsg)
}
