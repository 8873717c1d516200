/*
 * Builds a flow block that awaits the request when collected and emits its String result once.
 */
package com.hd.zxc.ui.page.mine

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

fun myVideoListFlow(await: Await<String>): suspend FlowCollector<String>.() -> Unit = {
    val result = await.await()
    emit(result)
}
