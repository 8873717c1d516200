/*
 * Posts StateData.Loading to createMarginPriceOrderData and emits nothing to the given collector.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class MarginOrderLoadingFlow(private val model: BusViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        model.createMarginPriceOrderData.value = StateData.Loading
    }
}
