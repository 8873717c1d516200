/*
 * Flow-builder extension that suspends until the String Await completes, then emits the body
 * downstream. Await failures propagate out of the flow.
 */
package com.hd.zxc.ui.page.mine.merchant

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.userLoginWXAwaitFlow(await: Await<String>) {
    val result = await.await()
    emit(result)
}
