/*
 * Awaits the response as a String and emits it once to the collector.
 */
package com.hd.zxc.ui.page.zhuan

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 美团券 - 等待响应并发出
 */
suspend fun FlowCollector<String>.jtkCouponMeituanFlow(await: Await<String>) {
    val apiResponse = await.await()
    emit(apiResponse)
}
