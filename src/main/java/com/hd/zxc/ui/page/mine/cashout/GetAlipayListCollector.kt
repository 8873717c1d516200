/*
 * Posts each emitted list of AlipayItem unchanged to getAlipayListData as Success, with no error
 * handling of its own.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.state.StateData

import com.hd.zxc.bean.AlipayItem
import kotlinx.coroutines.flow.FlowCollector

class GetAlipayListCollector(private val viewModel: CashOutViewModel): FlowCollector<List<AlipayItem>> {
    override suspend fun emit(value: List<AlipayItem>) {
        viewModel.getAlipayListData.value = StateData.Success(value)
    }
}
