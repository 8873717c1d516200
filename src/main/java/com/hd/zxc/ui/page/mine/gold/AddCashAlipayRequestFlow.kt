/*
 * Wraps the Await in a cold flow. It awaits only when collected, then emits the one response
 * string or throws.
 */
package com.hd.zxc.ui.page.mine.gold

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

// 流响应处理
fun Await<String>.addCashAlipayRequestFlow(): Flow<String> {
    return flow {
        val s = await()
        emit(s)
    }
}
