/*
 * Flow collector that posts each emitted FanliDetailItem list as StateData.Success on
 * getGoldExchangeRecordData; an empty list still counts as Success.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import com.hd.zxc.bean.FanliDetailItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 列表收集器：Success(List<GoldExchangeRecordItem>)。
 */
class GoldExchangeRecordCollector(
    private val model: GoldDetailViewModel
) : FlowCollector<List<FanliDetailItem>> {
    override suspend fun emit(value: List<FanliDetailItem>) {
        model.getGoldExchangeRecordData.value = StateData.Success(value)
    }
}
