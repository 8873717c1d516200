/*
 * Error handler for the raw-string flow that writes Error(code, msg), taken from the throwable,
 * into the product detail state. The collector is left unused.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailStringError(private val viewModel: ChongzhiDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val message = e.msg
        val code = e.code
        viewModel.chongzhiProductDetailData.value = StateData.Error(code, message)
    }
}
