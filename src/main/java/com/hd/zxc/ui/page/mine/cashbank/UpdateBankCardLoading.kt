/*
 * Marks the bank card update state as loading on the view model.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.state.StateData

class UpdateBankCardLoading(private val viewModel: AddCashBankViewModel) {
    fun invoke() {
        viewModel.updateBankCardData.value = StateData.Loading
    }
}
