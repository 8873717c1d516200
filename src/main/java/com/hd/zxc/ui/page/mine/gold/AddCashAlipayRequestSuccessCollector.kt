/*
 * Plain-mode collector that posts whatever string AddCashAlipayRequestResponseParser produced as
 * Success, with no checks of its own. Parser failures reach addCashAlipayRequestError instead.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

// 不加密时的成功回调
class AddCashAlipayRequestSuccessCollector(
    private val viewModel: GoldDetailViewModel,
) : FlowCollector<String> {
    override suspend fun emit(s: String) {
        viewModel.addCashAlipayData.value = StateData.Success(s)
    }
}
