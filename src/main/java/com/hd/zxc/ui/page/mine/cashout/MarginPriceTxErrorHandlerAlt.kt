/*
 * Publishes a failed marginPriceTx call as StateData.Error in the view model's marginPriceTxData,
 * reading the code and message through the Throwable's code and msg extension properties.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理 marginPriceTx 错误回调的处理器
 */
class MarginPriceTxErrorHandlerAlt(
    private val viewModel: CashOutViewModel
) {

    suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        // 通过 Throwable 扩展获取错误信息
        val errorMessage = e.msg
        val errorCode = e.code

        viewModel.marginPriceTxData.setValue(StateData.Error(errorCode, errorMessage))
    }
}
