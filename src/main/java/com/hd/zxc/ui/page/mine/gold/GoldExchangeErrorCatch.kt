/*
 * Catch handler for the bean flow. It maps any throwable to a code and message and posts them as
 * an error state on getExchangeListData, emitting nothing downstream.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.GoldExchangeBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 异常捕捉
 */
class GoldExchangeErrorCatch(private val viewModel: GoldDetailViewModel) {


    suspend operator fun invoke(collector: FlowCollector<in GoldExchangeBean>, e: Throwable) {
        // 错误处理
        val msg = e.getMsg()
        val code = e.getCode()
        viewModel.getExchangeListData.value = StateData.Error(code, msg)
    }
}
