package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData

/**
 * Publishes a finished account edit as Success(true); the response body is not read.
 */
internal class AccountEditEndCallback(
    private val viewModel: DeviceListViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.accountEditData.value = StateData.Success(true)
    }
}
