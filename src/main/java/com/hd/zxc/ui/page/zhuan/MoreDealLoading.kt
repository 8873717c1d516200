/*
 * Calling run posts StateData.Loading to the view model's moreDealData.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData

/**
 *  设置加载状态
 */
class MoreDealLoading(
    private val viewModel: ZhuanViewModel
) {
    fun run() {
        viewModel.moreDealData.value = StateData.Loading
    }
}
