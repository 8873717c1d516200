/*
 * Wraps each emitted bank card list, null included, in StateData.Success and stores it in the view
 * model's getBankCardListData value.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.state.StateData
import com.hd.zxc.bean.BankCardItem
import kotlinx.coroutines.flow.FlowCollector

class BankCardListCollector(
    private val viewModel: CashBankListViewModel
) : FlowCollector<List<BankCardItem>?> {
    override suspend fun emit(value: List<BankCardItem>?) {
        viewModel.getBankCardListData.value = StateData.Success(value)
    }
}
