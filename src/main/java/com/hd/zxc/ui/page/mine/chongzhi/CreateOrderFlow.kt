/*
 * Builds a flow block that emits the single String result of awaiting the request.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

fun createOrderFlow(await: Await<String>): suspend FlowCollector<String>.() -> Unit {
    return { emit(await.await()) }
}
