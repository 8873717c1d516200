/*
 * Sets getAlipayListData to Loading; a later Success or Error replaces it.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.state.StateData

internal fun CashOutViewModel.startLoadingAlipayList() {
    getAlipayListData.value = StateData.Loading
}
