/*
 * Failure callback that stores Error(code, msg) in notifyOfflineAccountData, in the shape
 * okRequestJson's onRequestFailure expects.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData

class NotifyOfflineAccountError(private val viewModel: DeviceListViewModel) : Function2<String, String, Unit> {
    override operator fun invoke(code: String, msg: String) {
        viewModel.notifyOfflineAccountData.value = StateData.Error(code, msg)
    }
}
