/*
 * Converts a failure of the record list request into an Error state on the view model, using the
 * throwable's getCode and getMsg values. The collector receives nothing.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.FanliDetailItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 强类型错误处理器 - 简化错误处理
 */
class ListResponseErrorHandler(
    private val viewModel: GoldDetailViewModel
) {
    suspend fun invoke(actualCollector: FlowCollector<List<FanliDetailItem>>, e: Throwable) {
        val msg = e.getMsg()
        val code = e.getCode()
        viewModel.getGoldExchangeRecordData.value = StateData.Error(code = code, msg = msg)
    }
}
