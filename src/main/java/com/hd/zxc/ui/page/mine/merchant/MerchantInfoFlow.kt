/*
 * Cold flow that awaits the request when collected and emits its String.
 */
package com.hd.zxc.ui.page.mine.merchant

import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

fun merchantInfoFlow(await: Await<String>) = flow {
    val data = await.await()
    emit(data)
}
