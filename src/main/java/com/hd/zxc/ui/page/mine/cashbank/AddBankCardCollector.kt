/*
 * Receives the single bank-card response string and publishes it as Success into
 * model.addBankCardData.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class AddBankCardCollector(private val model: AddCashBankViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        model.addBankCardData.value = StateData.Success(value)
    }
}
