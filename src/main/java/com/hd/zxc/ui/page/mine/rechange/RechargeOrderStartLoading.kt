/*
 * Sets addRechargeOrderData to Loading; because it assigns value directly, it must be called on
 * the main thread.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.state.StateData

fun RechangeViewModel.startRechargeOrderLoading() {
    addRechargeOrderData.value = StateData.Loading
}
