/*
 * Shares merchantInfoData with MerchantInfoSuccessCollector. This handler gets the throwable
 * directly and maps it to Error through the code and msg extensions on Throwable.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

/**
 * merchantInfo 中 Flow<String> 的 catch 异常处理：把异常转换为错误状态
 */
class MerchantInfoStringCatch(private val viewModel: MerchantViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        // 错误处理在这里
        viewModel.merchantInfoData.value = StateData.Error(code, msg)
    }
}
