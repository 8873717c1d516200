/*
 * Sets addCashBankData to Loading until a later Success or Error replaces it.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData

// 加载状态处理
fun GoldDetailViewModel.addCashBankRequestLoading() {
    addCashBankData.value = StateData.Loading
}
