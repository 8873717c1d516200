/*
 * Sets the bank card list state to Loading, as setListFlowLoading does.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.state.StateData

inline fun CashBankListViewModel.setStringFlowLoading() {
    getBankCardListData.value = StateData.Loading
}
