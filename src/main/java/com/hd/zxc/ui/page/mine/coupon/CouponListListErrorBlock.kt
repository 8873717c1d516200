/*
 * Error callback for list flows that leaves its collector untouched and reports the failure only
 * through couponListData, as StateData.Error built from the throwable's code and message.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.CouponBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * List<CouponBean> 错误回调
 */
class CouponListListErrorBlock(
    private val viewModel: CouponListViewModel
) : suspend (FlowCollector<List<CouponBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CouponBean>>, e: Throwable) {
        val code = e.getCode()
        val msg = e.getMsg()
        viewModel.couponListData.value = StateData.Error(code, msg)
    }
}
