/*
 * Publishes a failure of the raw string response flow as an error state, taking code and message
 * from the throwable's library extensions, as the list handler does.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class WuliaoCategoryStringErrorHandler (private val viewModel: CouponListViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.wuliaoCategoryData.value = StateData.Error(code, msg)
    }
}
