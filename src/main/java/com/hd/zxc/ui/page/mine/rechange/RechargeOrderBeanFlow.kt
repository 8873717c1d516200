/*
 * Suspends until the rxhttp Await gives an order bean, then emits it into the receiving collector;
 * this function catches no exception from await.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<ChongzhiOrderBean>.emitAwaitedOrder(await: Await<ChongzhiOrderBean>) {
    emit(await.await())
}
