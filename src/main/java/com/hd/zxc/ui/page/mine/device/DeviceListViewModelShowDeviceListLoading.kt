/*
 * Sets the device list state to Loading, same as beginDeviceListLoading.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData

fun DeviceListViewModel.showDeviceListLoading() {
    deviceListData.setValue(StateData.Loading)
}
