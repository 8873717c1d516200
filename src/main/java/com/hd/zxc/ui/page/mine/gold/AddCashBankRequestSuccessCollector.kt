/*
 * Plain-mode collector that posts the parser's string as Success on addCashBankData without
 * further checks.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

// 不加密时的成功回调
class AddCashBankRequestSuccessCollector(
    private val viewModel: GoldDetailViewModel,
) : FlowCollector<String> {
    override suspend fun emit(s: String) {
        viewModel.addCashBankData.value = StateData.Success(s)
    }
}
