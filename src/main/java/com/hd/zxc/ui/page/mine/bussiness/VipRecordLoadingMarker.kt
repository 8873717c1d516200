/*
 * Sets getVipRecordData to Loading so the state shows a pending request.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData

suspend fun BusViewModel.markVipRecordLoading() {
    getVipRecordData.value = StateData.Loading
}
