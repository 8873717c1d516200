/*
 * Takes the parsed transform bean and sets jtkCouponMeituanTransformData to StateData.Success with
 * it, alongside the Loading and Error handlers that write the same field.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JTKCouponMeituanTransformBean
import kotlinx.coroutines.flow.FlowCollector

class JtkCouponMeituanTransformCollector(private val viewModel: ZhuanViewModel): FlowCollector<JTKCouponMeituanTransformBean> {
  override suspend fun emit(value: JTKCouponMeituanTransformBean) {
    viewModel.jtkCouponMeituanTransformData.value = StateData.Success(value)
  }
}
