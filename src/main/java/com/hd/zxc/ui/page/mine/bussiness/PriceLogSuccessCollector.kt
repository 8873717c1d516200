/*
 * Flow collector that publishes each received PriceLogItem list as Success in
 * MinePropertyViewModel's getPriceLogData.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.PriceLogItem

import kotlinx.coroutines.flow.FlowCollector

class PriceLogSuccessCollector(private val model: MinePropertyViewModel):FlowCollector<List<PriceLogItem>> {
    override suspend fun emit(value: List<PriceLogItem>) {
        model.getPriceLogData.value = StateData.Success(value)
    }
}
