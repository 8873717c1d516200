/*
 * Sets the product detail state to Loading for the raw-string flow. The collector argument is left
 * unused.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailStringLoading(private val viewModel: ChongzhiDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        viewModel.chongzhiProductDetailData.value = StateData.Loading
    }
}
