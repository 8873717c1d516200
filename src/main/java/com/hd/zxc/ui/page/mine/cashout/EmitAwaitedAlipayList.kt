/*
 * Suspends on the rxhttp Await and emits its AlipayItem list; a failure throws instead.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.zxc.bean.AlipayItem

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<List<AlipayItem>>.emitAwaitedAlipayList(
    await: Await<List<AlipayItem>>
) {
    emit(await.await())
}
