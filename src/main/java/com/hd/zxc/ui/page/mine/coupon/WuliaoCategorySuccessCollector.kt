/*
 * Collects an untyped value and publishes it to wuliaoCategoryData as a Success list of
 * WuliaoCategoryBean.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.state.StateData
import com.hd.zxc.bean.WuliaoCategoryBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理数据返回
 *
 */
class WuliaoCategorySuccessCollector(private val model: CouponListViewModel) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // The cast smart-casts value for the next line. A non-List throws ClassCastException and null
    // throws NullPointerException; element types are not checked at runtime because of erasure.
    value as List<WuliaoCategoryBean>
    model.wuliaoCategoryData.value = StateData.Success(value)
  }
}
