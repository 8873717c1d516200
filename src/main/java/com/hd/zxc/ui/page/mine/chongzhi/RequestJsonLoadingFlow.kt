/*
 * Sets jieyueLingGongContractData to StateData.Loading and returns without emitting anything to
 * the collector.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

private class RequestJsonLoadingFlow(private val viewModel: VipPayViewModel) {
    suspend fun collect(collector: FlowCollector<String>) {
        viewModel.jieyueLingGongContractData.value = StateData.Loading
    }
}
