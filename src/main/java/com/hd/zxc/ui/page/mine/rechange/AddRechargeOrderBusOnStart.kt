/*
 * Marks addRechargeOrderBusData as loading before the request begins.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.state.StateData

/**
 * 网络请求回调 - 开始执行网络请求
 */
suspend fun RechangeViewModel.addRechargeOrderBusOnStart() {
    addRechargeOrderBusData.value = StateData.Loading
}
