package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

/**
 * 等待请求结果并发射到 Flow
 *
 * @param await Await<String>
 * @return Flow<String>
 */
internal fun partner998RightsFlow(await: Await<String>): Flow<String> {
    // await() runs only when the returned flow is collected.
    return flow { emit(await.await()) }
}
