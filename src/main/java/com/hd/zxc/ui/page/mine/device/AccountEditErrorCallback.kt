/*
 * Reports a failed account edit by storing the error code and message as an Error state on
 * accountEditData, replacing whatever state it held.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData

internal class AccountEditErrorCallback(
    private val viewModel: DeviceListViewModel
) : Function2<String, String, Unit> {

    override fun invoke(errCode: String, errMsg: String) {
        viewModel.accountEditData.value = StateData.Error(errCode, errMsg)
    }
}
