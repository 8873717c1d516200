/*
 * Stores a given Throwable's code and msg extension values as an Error state in
 * viewModel.jtkProvinceListData, with the same body as JtkProvinceListError.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

private class JtkProvinceListErrorAlt(
    private val viewModel: ZhuanViewModel
) {
    suspend operator fun invoke(
        e: Throwable
    ) {
        viewModel.jtkProvinceListData.value = StateData.Error(e.code, e.msg)
    }
}
