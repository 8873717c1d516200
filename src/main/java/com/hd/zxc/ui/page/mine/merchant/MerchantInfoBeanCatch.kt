/*
 * Catch handler for a Flow<MerchantBean>. It publishes the exception as StateData.Error on the
 * view model's merchantInfoData instead of rethrowing it.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.MerchantBean

import kotlinx.coroutines.flow.FlowCollector

class MerchantInfoBeanCatch(private val viewModel: MerchantViewModel) {
    suspend operator fun invoke(collector: FlowCollector<MerchantBean>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        // 错误处理在这里
        viewModel.merchantInfoData.value = StateData.Error(code, msg)
    }
}
