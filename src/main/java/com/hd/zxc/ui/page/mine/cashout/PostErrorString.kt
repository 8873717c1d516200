/*
 * Writes an Error built from the throwable's code and msg to getAlipayListData, like
 * postErrorAlipayList.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

internal fun CashOutViewModel.postErrorString(e: Throwable) {
    getAlipayListData.value = StateData.Error(e.code, e.msg)
}
