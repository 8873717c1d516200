/*
 * Sets the view model's balance-record state to Loading before any result arrives.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData

fun BusViewModel.showBusBalanceRecordLoading() {
    getBusBalanceRecordData.value = StateData.Loading
}
