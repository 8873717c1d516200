/*
 * Invoked with a failure, it writes the Throwable's code and msg extension values into
 * viewModel.jtkProvinceListData as an Error state.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

private class JtkProvinceListError(
    private val viewModel: ZhuanViewModel
) {
    suspend operator fun invoke(
        e: Throwable
    ) {
        viewModel.jtkProvinceListData.value = StateData.Error(e.code, e.msg)
    }
}
