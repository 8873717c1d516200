/*
 * onStart action for the price log flow; it sets getPriceLogData to loading before any string is
 * emitted.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class PriceLogLoadingStart(private val viewModel: QianbaoViewModel) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        viewModel.getPriceLogData.value = StateData.Loading
    }
}
