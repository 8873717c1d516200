/*
 * Turns a failure in the category-list flow into an error state. The throwable's code and message
 * come from the network library's extension properties and are written to the view model's
 * category data.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.WuliaoCategoryBean
import kotlinx.coroutines.flow.FlowCollector

class WuliaoCategoryListErrorHandler (private val viewModel: CouponListViewModel) {

    suspend operator fun invoke(collector: FlowCollector<List<WuliaoCategoryBean>>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.wuliaoCategoryData.value = StateData.Error(code, msg)
    }
}
