/*
 * Failure callback that stores Error(code, msg) in notifyOfflineData, in the shape okRequestJson's
 * onRequestFailure expects.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData

class NotifyOfflineError(private val viewModel: DeviceListViewModel) : Function2<String, String, Unit> {
    override operator fun invoke(code: String, msg: String) {
        viewModel.notifyOfflineData.value = StateData.Error(code, msg)
    }
}
