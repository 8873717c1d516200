/*
 * Sets the view model's product detail state to Loading. The collector argument is ignored, so
 * nothing is emitted downstream.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiProductBean

import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailBeanLoading(private val viewModel: ChongzhiDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ChongzhiProductBean>) {
        viewModel.chongzhiProductDetailData.value = StateData.Loading
    }
}
