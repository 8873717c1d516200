/*
 * Maps a failure of the String response flow to a StateData.Error on authAlipayData, using the
 * code and msg values of the throwable.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports failures of the String flow of [AddCashBankViewModel.authAlipay] as [StateData.Error].
 */
class AuthAlipayStringErrorHandler(
    private val viewModel: AddCashBankViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<String>,
        e: Throwable,
    ) {
        val msg = e.msg
        val code = e.code

        // The error replaces whatever authAlipayData held before, such as Loading.
        viewModel.authAlipayData.value =
            StateData.Error(code, msg)
    }
}
