/*
 * Flow collector that stores each emitted string in the view model's exchangeData as a Success
 * state.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 数据获取成功
 *
 * @param model GoldDetailViewModel
 */
class ExchangeCollector(
    private val model: GoldDetailViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        model.exchangeData.value = StateData.Success(value)
    }
}
