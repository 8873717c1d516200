/*
 * Wraps an Await<String> in a cold flow that runs the request on each collection and emits the raw
 * body.
 */
package com.hd.zxc.ui.page.zhuan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

/**
 * 网络请求执行
 */
fun zhuanBannerFetch(await: Await<String>): Flow<String> {
    return flow {
        val response = await.await()
        emit(response)
    }
}
