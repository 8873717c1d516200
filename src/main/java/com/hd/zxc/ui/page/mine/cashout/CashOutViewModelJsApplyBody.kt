/*
 * Builds a flow body that emits the single result of awaiting the request.
 */
package com.hd.zxc.ui.page.mine.cashout

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

fun jsApplyBody(
    await: Await<String>,
): suspend FlowCollector<String>.() -> Unit = {
    emit(await.await())
}
