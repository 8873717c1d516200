/*
 * Success callback with no arguments, so it records only Success(true) and never any response
 * data.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData

class NotifyOfflineAccountSuccess(private val viewModel: DeviceListViewModel) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.notifyOfflineAccountData.value = StateData.Success(true)
    }
}
