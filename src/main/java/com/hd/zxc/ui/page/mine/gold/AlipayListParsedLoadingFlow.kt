/*
 * Sets the Alipay list state to StateData.Loading for the parsed-list flow, emitting nothing to
 * the collector.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AlipayItem

import kotlinx.coroutines.flow.FlowCollector

class AlipayListParsedLoadingFlow(
    private val viewModel: GoldDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<List<AlipayItem>>) {
        viewModel.getAlipayListData.value = StateData.Loading
    }
}
