/*
 * Identical to JtkProvinceListLoading, invoking it replaces the list state with StateData.Loading.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData

private class JtkProvinceListLoadingAlt(
    private val viewModel: ZhuanViewModel
) {
    operator fun invoke() {
        viewModel.jtkProvinceListData.value = StateData.Loading
    }
}
