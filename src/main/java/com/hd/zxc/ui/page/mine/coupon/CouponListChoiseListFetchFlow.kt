/*
 * Wraps an RxHttp Await of the coupon list so that a flow builder can call it. Invoking it
 * suspends until the response arrives and then emits the list once.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.zxc.bean.CouponBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 等待请求结果并发送
 *
 */
class CouponListChoiseListFetchFlow(private val await: Await<List<CouponBean>>) {
  suspend operator fun invoke(it: FlowCollector<List<CouponBean>>) {
    it.emit(await.await())
  }
}
