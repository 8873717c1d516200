/*
 * Sets getAlipayListData to Loading, the same write as startLoadingAlipayList.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.state.StateData

internal fun CashOutViewModel.startLoadingString() {
    getAlipayListData.value = StateData.Loading
}
