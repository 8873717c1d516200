package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes each received list as Success, including an empty list.
 */
class GetAlipayListCollector(private val viewModel: CashOutViewModel): FlowCollector<List<AlipayListBean>> {
    override suspend fun emit(value: List<AlipayListBean>) {
        viewModel.getAlipayListData.value = StateData.Success(value)
    }
}
