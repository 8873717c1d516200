/*
 * Callback that sets the view model's fanliOnlineData to Loading when invoked.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData

internal class FanliOnlineLoading(
    private val model: DeviceListViewModel
) : () -> Unit {
    override fun invoke() {
        model.fanliOnlineData.value = StateData.Loading
    }
}
