/*
 * Error callback for string flows, which ignores its collector, derives a code and a message from
 * the throwable through getCode and getMsg, and posts them to couponListData as StateData.Error.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误回调
 */
class CouponListErrorBlock(
    private val viewModel: CouponListViewModel
) : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val code = e.getCode()
        val msg = e.getMsg()
        viewModel.couponListData.value = StateData.Error(code, msg)
    }
}
