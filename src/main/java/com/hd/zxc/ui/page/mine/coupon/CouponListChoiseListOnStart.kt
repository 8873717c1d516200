/*
 * onStart step that sets couponListChoiseData to Loading. It emits nothing into the flow, so the
 * request's own emission follows unchanged.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.state.StateData
import com.hd.zxc.bean.CouponBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求开始时设置加载状态
 *
 */
class CouponListChoiseListOnStart(private val model: CouponListViewModel) {
  suspend operator fun invoke(it: FlowCollector<List<CouponBean>>) {
    model.couponListChoiseData.value = StateData.Loading
  }
}
