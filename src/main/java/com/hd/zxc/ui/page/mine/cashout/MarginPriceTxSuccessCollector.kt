/*
 * Collector that publishes each emitted response string unchanged as StateData.Success in the view
 * model's marginPriceTxData.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理 marginPriceTx 成功回调的收集器
 */
class MarginPriceTxSuccessCollector(
    private val viewModel: CashOutViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String)
    {
        // 处理成功逻辑
        viewModel.marginPriceTxData.setValue(StateData.Success(value))
    }
}
