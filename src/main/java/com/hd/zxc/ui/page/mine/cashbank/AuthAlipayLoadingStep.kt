package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start step of the String flow of [AddCashBankViewModel.authAlipay]: marks the auth data as loading.
 */
class AuthAlipayLoadingStep(
    private val viewModel: AddCashBankViewModel,
) {
    /**
     * The collector is unused; this only publishes Loading before any response arrives.
     */
    suspend operator fun invoke(collector: FlowCollector<String>) {
        viewModel.authAlipayData.value = StateData.Loading
    }
}
