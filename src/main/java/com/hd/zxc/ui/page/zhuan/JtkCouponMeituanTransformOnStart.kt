/*
 * Builds the onStart action that sets jtkCouponMeituanTransformData to StateData.Loading before
 * the flow emits a value or fails.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun jtkCouponMeituanTransformOnStart(viewModel: ZhuanViewModel): suspend FlowCollector<String>.() -> Unit {
  return {
    viewModel.jtkCouponMeituanTransformData.value = StateData.Loading
  }
}
