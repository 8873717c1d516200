/*
 * Stores each string the flow delivers in the model's addCashAlipayData as a Success state.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class AddCashAlipayCollector(private val model: GoldDetailViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        model.addCashAlipayData.value = StateData.Success(value)
    }
}
