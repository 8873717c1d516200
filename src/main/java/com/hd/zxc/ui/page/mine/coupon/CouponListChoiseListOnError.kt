/*
 * Flow catch handler for the coupon choice list. It writes Error(code, msg) to
 * couponListChoiseData, using the throwable's code and msg extensions. It emits nothing, so the
 * flow completes quietly after the error.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.CouponBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求出错时设置错误状态
 *
 */
class CouponListChoiseListOnError(private val model: CouponListViewModel) {
  suspend operator fun invoke(it: FlowCollector<List<CouponBean>>, e: Throwable) {
    val msg = e.msg
    val code = e.code
    model.couponListChoiseData.value = StateData.Error(code, msg)
  }
}
