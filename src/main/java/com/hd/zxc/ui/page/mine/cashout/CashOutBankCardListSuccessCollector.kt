/*
 * Posts each list the flow emits as a Success state on the view model's bank-card list data,
 * replacing the previous state.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.zxc.bean.BankCardItem
import kotlinx.coroutines.flow.FlowCollector

class CashOutBankCardListSuccessCollector(
    private val model: CashOutViewModel,
) : FlowCollector<List<BankCardItem>> {


    override suspend fun emit(value: List<BankCardItem>): Unit {
        model.getBankCardListData.value = com.hd.libs.state.StateData.Success(value)
    }


}
