package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets the price-log data to loading; nothing is emitted to the collector.
 */
suspend fun FlowCollector<String>.startLoading(model: MinePropertyViewModel) {
    model.getPriceLogData.value = StateData.Loading
}
