/*
 * Start callback for the string flow that marks mySharePersonListData as StateData.Loading without
 * emitting anything to the collector.
 */
package com.hd.zxc.ui.page.fans

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class StringFlowLoadingStart(private val viewModel: MySharePersonListViewModel): suspend (FlowCollector<String>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<String>) {
        viewModel.mySharePersonListData.value = StateData.Loading
    }
}
