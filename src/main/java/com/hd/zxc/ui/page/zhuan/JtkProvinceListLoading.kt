/*
 * Sets viewModel.jtkProvinceListData to StateData.Loading each time it is invoked, without
 * suspending.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData

private class JtkProvinceListLoading(
    private val viewModel: ZhuanViewModel
) {
    operator fun invoke() {
        viewModel.jtkProvinceListData.value = StateData.Loading
    }
}
