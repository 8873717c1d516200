/*
 * Sets the view model's pay-record state to StateData.Loading.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData

internal suspend fun PackageTimesViewModel.onPayRecordStart() {
    getPackageTimesPayRecordData.value = StateData.Loading
}
