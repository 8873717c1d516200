/*
 * Sets jtkCouponCategoryData to the Loading state each time it is invoked, taking no arguments.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData

private class JtkCouponCategoryBeanLoading(private val viewModel: ZhuanViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.jtkCouponCategoryData.value = StateData.Loading
    }
}
