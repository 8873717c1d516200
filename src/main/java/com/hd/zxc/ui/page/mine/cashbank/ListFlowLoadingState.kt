/*
 * Sets the bank card list state on the view model to Loading.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.state.StateData

inline fun CashBankListViewModel.setListFlowLoading() {
    getBankCardListData.value = StateData.Loading
}
