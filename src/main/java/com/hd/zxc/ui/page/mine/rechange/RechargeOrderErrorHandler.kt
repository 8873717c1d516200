/*
 * Sets an Error state on addRechargeOrderData from the code and msg that the net library's
 * extensions read from the throwable.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

fun RechangeViewModel.setRechargeOrderError(e: Throwable) {
    addRechargeOrderData.value = StateData.Error(e.code, e.msg)
}
