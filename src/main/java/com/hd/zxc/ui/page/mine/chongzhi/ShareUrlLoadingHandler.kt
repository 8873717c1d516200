/*
 * Puts the view model's shareUrlData into the shared Loading state so observers can show progress.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData

class ShareUrlLoadingHandler(
    private val viewModel: VipPayViewModel,
) {
    fun markLoading() {
        viewModel.shareUrlData.value = StateData.Loading
    }
}
