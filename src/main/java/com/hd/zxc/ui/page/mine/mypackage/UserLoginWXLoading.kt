/*
 * Sets userLoginWXData to StateData.Loading so observers see a pending request.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData

suspend fun PackageTimesViewModel.userLoginWXLoading() {
    userLoginWXData.value = StateData.Loading
}
