/*
 * Turns a failed request's Throwable into an Error state on jtkCouponCategoryData, using the code
 * and msg extension values read from it.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

private class JtkCouponCategoryBeanError(private val viewModel: ZhuanViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.jtkCouponCategoryData.value = StateData.Error(e.code, e.msg)
    }
}
