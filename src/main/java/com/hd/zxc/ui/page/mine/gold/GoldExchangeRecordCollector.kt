package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 列表收集器：Success(List<GoldExchangeRecordItem>)。
 */
class GoldExchangeRecordCollector(
    private val model: GoldDetailViewModel
) : FlowCollector<List<GoldExchangeRecordItem>> {
    override suspend fun emit(value: List<GoldExchangeRecordItem>) {
        // Every list, even an empty one, replaces the state as Success.
        model.getGoldExchangeRecordData.value = StateData.Success(value)
    }
}
