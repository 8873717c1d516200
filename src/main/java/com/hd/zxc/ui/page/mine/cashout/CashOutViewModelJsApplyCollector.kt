/*
 * Stores each collected jsApply response string unchanged as a Success state in the view model's
 * jsApplyData.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class CashOutViewModelJsApplyCollector(
    private val model: CashOutViewModel,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val data = value
        model.jsApplyData.value = StateData.Success(data)
    }

}
