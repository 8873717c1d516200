/*
 * Posts the Loading state to getUserNewData without emitting anything to the collector.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class GetUserNewStringLoading(private val viewModel: MineViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        viewModel.getUserNewData.value = StateData.Loading
    }
}
