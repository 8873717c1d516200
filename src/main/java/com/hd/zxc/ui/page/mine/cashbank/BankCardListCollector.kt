package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class BankCardListCollector(
    private val viewModel: CashBankListViewModel
) : FlowCollector<List<BankItem>?> {
    /**
     * Every emission becomes Success, including a null list.
     */
    override suspend fun emit(value: List<BankItem>?) {
        viewModel.getBankCardListData.value = StateData.Success(value)
    }
}
