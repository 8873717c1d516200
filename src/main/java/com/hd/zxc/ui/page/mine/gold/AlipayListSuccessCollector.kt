/*
 * Collects parsed Alipay item lists and publishes each emitted list as StateData.Success on the
 * view model's list state.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AlipayItem

import kotlinx.coroutines.flow.FlowCollector

class AlipayListSuccessCollector(
    private val viewModel: GoldDetailViewModel
) : FlowCollector<List<AlipayItem>> {
    override suspend fun emit(value: List<AlipayItem>) {
        viewModel.getAlipayListData.value = StateData.Success(value)
    }
}
