/*
 * Sets the view model's marginPriceTxData to StateData.Loading when invoked; nothing is emitted to
 * the collector.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理 marginPriceTx 加载状态的执行块
 */
class MarginPriceTxLoadingBlock(
    private val viewModel: CashOutViewModel
) {

    suspend fun invoke(collector: FlowCollector<String>)
    {
        viewModel.marginPriceTxData.setValue(StateData.Loading)
    }
}
