package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData

/**
 * Publishes Loading when an account edit starts.
 */
internal class AccountEditStartCallback(
    private val viewModel: DeviceListViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.accountEditData.value = StateData.Loading
    }
}
