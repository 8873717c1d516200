/*
 * Posts Loading to the view model's bank-card list data, before the request's result arrives.
 */
package com.hd.zxc.ui.page.mine.cashout

import kotlinx.coroutines.flow.FlowCollector

class CashOutBankCardListLoadingFlow(
    private val model: CashOutViewModel,
) {


    internal suspend fun invoke(it: FlowCollector<String>): Unit {
        model.getBankCardListData.value = com.hd.libs.state.StateData.Loading
    }


}
