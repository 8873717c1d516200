/*
 * On a failed typed request, replaces the view model's product detail state with an Error built
 * from the throwable's code and msg. The collector is left unused.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiProductBean

import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailBeanError(private val viewModel: ChongzhiDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ChongzhiProductBean>, e: Throwable) {
        val message = e.msg
        val code = e.code
        viewModel.chongzhiProductDetailData.value = StateData.Error(code, message)
    }
}
