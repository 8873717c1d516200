/*
 * Acts as a flow catch handler for ChongzhiOrderBean streams. It reads the throwable's code and
 * msg through the com.hd.libs.net extensions and writes them to payBackData as an Error state,
 * emitting nothing downstream.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean

import kotlinx.coroutines.flow.FlowCollector

class ChongzhiOrderBeanCatch(private val viewModel: MerchantViewModel) {
    suspend operator fun FlowCollector<ChongzhiOrderBean>.invoke(e: Throwable) {
        val errMsg = e.msg
        val errCode = e.code
        viewModel.payBackData.value = StateData.Error(errCode, errMsg)
    }
}
