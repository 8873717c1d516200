/*
 * Turns a failure of the AlipayAuthBean flow into a StateData.Error on the view model's
 * authAlipayData, built from the code and msg values read off the throwable.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AlipayAuthBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports failures of the [AlipayAuthBean] flow of [AddCashBankViewModel.authAlipay] as [StateData.Error].
 */
class AuthAlipayBeanErrorHandler(
    private val viewModel: AddCashBankViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<AlipayAuthBean>,
        e: Throwable,
    ) {
        val msg = e.msg
        val code = e.code

        // This replaces whatever authAlipayData held before, such as Loading.
        viewModel.authAlipayData.value =
            StateData.Error(code, msg)
    }
}
