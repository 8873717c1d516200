/*
 * Posts Loading. The request calls this from onStart, before it awaits the reply.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData

// 加载状态处理
fun GoldDetailViewModel.addCashAlipayRequestLoading() {
    addCashAlipayData.value = StateData.Loading
}
