/*
 * Has the same effect as startRechargeOrderLoading, setting the same addRechargeOrderData field to
 * Loading.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.state.StateData

fun RechangeViewModel.startRechargeOrderBeanLoading() {
    addRechargeOrderData.value = StateData.Loading
}
