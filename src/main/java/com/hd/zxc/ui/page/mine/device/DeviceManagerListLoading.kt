/*
 * Sets the view model's deviceManagerListData to the Loading state, without any payload.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData

suspend fun DeviceListViewModel.setDeviceManagerListLoading() {
    deviceManagerListData.value = StateData.Loading
}
