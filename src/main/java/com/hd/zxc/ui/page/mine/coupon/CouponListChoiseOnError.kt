/*
 * Turns a thrown error into StateData.Error on couponListChoiseData, taking code and message from
 * the getCode and getMsg extensions.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData

/**
 * 错误处理
 */
class CouponListChoiseOnError(private val model: CouponListViewModel) {
    fun onError(e: Throwable) {
        val errorMsg = e.getMsg()
        val errorCode = e.getCode()
        model.couponListChoiseData.value = StateData.Error(errorCode, errorMsg)
    }
}
