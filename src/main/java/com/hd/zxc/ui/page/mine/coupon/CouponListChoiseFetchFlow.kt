/*
 * Wraps one RxHttp await in a cold flow that emits the response string each time it is collected.
 */
package com.hd.zxc.ui.page.mine.coupon

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

/**
 * Data Flow 构建
 */
class CouponListChoiseFetchFlow(private val await: Await<String>) {
    fun create(): Flow<String> = flow {
        emit(await.await())
    }
}
