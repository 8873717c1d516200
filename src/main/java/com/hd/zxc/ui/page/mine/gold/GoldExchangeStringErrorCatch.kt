/*
 * Counterpart of GoldExchangeErrorCatch for a flow of raw strings. It turns a throwable into a
 * code and message and posts an error on getExchangeListData.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 兑换列表解析-异常捕捉
 */
class GoldExchangeStringErrorCatch(private val viewModel: GoldDetailViewModel) {


    suspend operator fun invoke(collector: FlowCollector<in String>, e: Throwable) {
        val msg = e.getMsg()
        val code = e.getCode()
        viewModel.getExchangeListData.value = StateData.Error(code, msg)
    }
}
