/*
 * Sets addCashAlipayData to Loading, before any result has arrived.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData

suspend fun addCashAlipayOnStart(model: GoldDetailViewModel) {
    model.addCashAlipayData.value = StateData.Loading
}
