/*
 * Writes StateData.Loading into the view model's merchantInfoData and emits nothing, so a later
 * Success or Error write replaces it.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData
import com.hd.zxc.bean.MerchantBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * merchantInfo 中 onStart 逻辑：进入加载状态
 */
class MerchantInfoLoadingFlow(private val viewModel: MerchantViewModel) {
    suspend fun collect(collector: FlowCollector<MerchantBean>) {
        viewModel.merchantInfoData.value = StateData.Loading
    }
}
