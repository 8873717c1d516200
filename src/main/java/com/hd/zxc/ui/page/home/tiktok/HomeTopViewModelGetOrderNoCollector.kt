/*
 * Feeds each emitted order number into getOrderNoData as a success state.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class HomeTopViewModelGetOrderNoCollector(
    private val viewModel: HomeTopViewModel
) : FlowCollector<String> {

    /**
     * Never sets Loading or Error.
     */
    override suspend fun emit(value: String) {
        viewModel.getOrderNoData.value = StateData.Success(value)
    }

}
