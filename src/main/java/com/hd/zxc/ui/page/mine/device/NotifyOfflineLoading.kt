/*
 * No-argument callback that sets notifyOfflineData to Loading; it is given to okRequestJson as
 * onRequesting.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData

class NotifyOfflineLoading(private val viewModel: DeviceListViewModel) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.notifyOfflineData.value = StateData.Loading
    }
}
