/*
 * Callback that sets the view model's fanliOnlineData to Success(true) when invoked.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData

internal class FanliOnlineSuccess(
    private val model: DeviceListViewModel
) : () -> Unit {
    override fun invoke() {
        model.fanliOnlineData.value = StateData.Success(true)
    }
}
