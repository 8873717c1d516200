/*
 * Sets the device list state to Loading, with no data.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData

fun DeviceListViewModel.beginDeviceListLoading() {
    deviceListData.setValue(StateData.Loading)
}
