/*
 * Sets deviceCodeListData to the Loading state, with no other effect.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData

internal suspend fun DeviceListViewModel.deviceCodeListOnStart() {
    deviceCodeListData.value = StateData.Loading
}
