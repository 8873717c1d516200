/*
 * Forwards each emitted AlipayAuthBean unchanged into the view model's authAlipayData as Success,
 * with no Loading or Error handling of its own.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AlipayAuthBean
import kotlinx.coroutines.flow.FlowCollector

class AuthAlipayCollector(private val viewModel: AddCashBankViewModel) : FlowCollector<AlipayAuthBean> {

    override suspend fun emit(value: AlipayAuthBean) {
        viewModel.authAlipayData.value = StateData.Success(value)
    }
}
