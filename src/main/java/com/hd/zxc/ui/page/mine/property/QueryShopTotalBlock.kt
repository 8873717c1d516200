/*
 * Turns an Await into a flow block that emits its single awaited string reply.
 */
package com.hd.zxc.ui.page.mine.property

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

fun queryShopTotalBlock(await: Await<String>): suspend FlowCollector<String>.() -> Unit {
    return {
        emit(await.await())
    }
}
