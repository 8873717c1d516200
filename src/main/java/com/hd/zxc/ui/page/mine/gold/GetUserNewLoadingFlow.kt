/*
 * Start handler for the user request flow that marks getUserNewData as Loading before the request
 * runs.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class GetUserNewLoadingFlow(private val viewModel: GoldDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String?>) {
        viewModel.getUserNewData.value = StateData.Loading
    }
}
