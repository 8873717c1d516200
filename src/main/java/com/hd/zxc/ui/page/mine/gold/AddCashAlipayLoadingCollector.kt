/*
 * Marks the add-cash request as in progress by setting addCashAlipayData to Loading, without
 * emitting anything to the collector.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class AddCashAlipayLoadingCollector(private val viewModel: GoldDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        viewModel.addCashAlipayData.value = StateData.Loading
    }
}
