/*
 * Only sets payBackData to Loading, without emitting, so observers can show progress while a
 * ChongzhiOrderBean request is pending.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean

import kotlinx.coroutines.flow.FlowCollector

class PayBackLoadingFlow (private val viewModel: MerchantViewModel){
    suspend operator fun FlowCollector<ChongzhiOrderBean>.invoke() {
        viewModel.payBackData.value = StateData.Loading
    }
}
