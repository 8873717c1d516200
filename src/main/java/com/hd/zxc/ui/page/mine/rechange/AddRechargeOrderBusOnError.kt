/*
 * Publishes a failure as StateData.Error, using the throwable's code and msg extensions.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

/**
 * 网络请求回调 - 请求失败
 */
suspend fun RechangeViewModel.addRechargeOrderBusOnError(e: Throwable) {
    addRechargeOrderBusData.value = StateData.Error(e.code, e.msg)
}
