package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AlipayAuthBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start step of the [AlipayAuthBean] flow of [AddCashBankViewModel.authAlipay]: marks the auth data as loading.
 */
class AuthAlipayBeanLoadingStep(
    private val viewModel: AddCashBankViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<AlipayAuthBean>) {
        // Same as the String flow's start step: both flows publish Loading to the same
        // authAlipayData.
        viewModel.authAlipayData.value = StateData.Loading
    }
}
