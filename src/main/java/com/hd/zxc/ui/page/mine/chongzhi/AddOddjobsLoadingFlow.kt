/*
 * Flow start block that sets addOddjobsContractData to Loading before any response arrives, and
 * emits nothing to the collector.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class AddOddjobsLoadingFlow(
    private val viewModel: VipPayViewModel
) : suspend (FlowCollector<String>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>) {
        viewModel.addOddjobsContractData.value = StateData.Loading
    }
}
