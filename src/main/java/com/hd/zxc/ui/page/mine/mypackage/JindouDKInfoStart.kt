/*
 * Sets jindouDKInfoData to Loading while a request is pending.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData

fun PackageTimesViewModel.jindouDKInfoStart() {
    jindouDKInfoData.value = StateData.Loading
}
