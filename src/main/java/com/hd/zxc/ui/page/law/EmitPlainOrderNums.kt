/*
 * Awaits the order-count request and emits the result, throwing a NullPointerException when the
 * response is null.
 */
package com.hd.zxc.ui.page.law

import com.hd.zxc.bean.OrderNumsBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<OrderNumsBean>.emitPlainOrderNums(await: Await<OrderNumsBean?>) {
    this.emit(await.await()!!)
}
