/*
 * Receives an already parsed ChongzhiProductBean and publishes it as Success in the view model's
 * product detail state, replacing any earlier state.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiProductBean

import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailSuccessCollector(private val viewModel: ChongzhiDetailViewModel) : FlowCollector<ChongzhiProductBean> {
    override suspend fun emit(bean: ChongzhiProductBean) {
        viewModel.chongzhiProductDetailData.value = StateData.Success(bean)
    }
}
