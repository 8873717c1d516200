/*
 * Marks the category request as in progress by setting the view model's category data to
 * StateData.Loading; nothing is emitted to the collector.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.state.StateData
import com.hd.zxc.bean.WuliaoCategoryBean
import kotlinx.coroutines.flow.FlowCollector

class WuliaoCategoryLoadingFlow (private val viewModel: CouponListViewModel) {

    suspend operator fun invoke(collector: FlowCollector<List<WuliaoCategoryBean>>) {
        viewModel.wuliaoCategoryData.value = StateData.Loading
    }
}
