/*
 * Sets the view model's Alipay list state to StateData.Loading without emitting anything to the
 * collector.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class AlipayListLoadingFlow(
    private val viewModel: GoldDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        viewModel.getAlipayListData.value = StateData.Loading
    }
}
