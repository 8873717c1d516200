/*
 * Builds a flow body that suspends on the given Await and emits its single String result.
 */
package com.hd.zxc.ui.page.zhuan

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

fun jtkCouponMeituanTransformFlow(await: Await<String>): suspend FlowCollector<String>.() -> Unit {
  return {
    emit(await.await())
  }
}
