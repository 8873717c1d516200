/*
 * Collector that posts every emitted merchant list to the view model's merchant share detail
 * LiveData as a Success state.
 */
package com.hd.zxc.ui.page.fans

import com.hd.libs.state.StateData
import com.hd.zxc.bean.MerchantDetailBean
import kotlinx.coroutines.flow.FlowCollector

internal class MerchantShareDetailSuccessCollector(
    private val viewModel: MySharePersonListViewModel
) : FlowCollector<List<MerchantDetailBean>> {
    override suspend fun emit(value: List<MerchantDetailBean>) {
        viewModel.merchantShareDetailData.value = StateData.Success(value)
    }
}
