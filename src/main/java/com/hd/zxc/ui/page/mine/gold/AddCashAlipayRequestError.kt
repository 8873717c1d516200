/*
 * Posts a failure raised before collection as Error, using the Throwable's code and msg
 * extensions.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

// 错误处理
fun GoldDetailViewModel.addCashAlipayRequestError(e: Throwable) {
    addCashAlipayData.value = StateData.Error(e.code, e.msg)
}
