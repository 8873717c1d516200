/*
 * Handles a failure in the jindouDK info flow by publishing StateData.Error, built from the
 * throwable's code and msg extensions, to viewModel.jindouDKInfoData.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class JindouDKInfoOnError(
    private val viewModel: MerchantViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.jindouDKInfoData.value = StateData.Error(code, msg)
    }
}
