/*
 * Builds the catch handler that turns a failed transform request into StateData.Error, using the
 * throwable's code and msg, on jtkCouponMeituanTransformData.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun jtkCouponMeituanTransformCatch(viewModel: ZhuanViewModel): suspend FlowCollector<String>.(Throwable) -> Unit {
  return {
    viewModel.jtkCouponMeituanTransformData.value = StateData.Error(it.code, it.msg)
  }
}
