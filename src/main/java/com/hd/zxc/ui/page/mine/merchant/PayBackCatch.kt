/*
 * Catch handler for the String pay-back flow. It writes the throwable's code and msg to
 * payBackData as an Error state and emits nothing.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class PayBackCatch (private val viewModel: MerchantViewModel){
    suspend operator fun FlowCollector<String>.invoke(e: Throwable) {
        val errMsg = e.msg
        val errCode = e.code
        viewModel.payBackData.value = StateData.Error(errCode, errMsg)
    }
}
