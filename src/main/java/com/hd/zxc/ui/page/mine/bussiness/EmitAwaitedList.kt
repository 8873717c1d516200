/*
 * Awaits the RxHttp price-log list and emits it; an await failure skips the emit.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.zxc.bean.PriceLogItem

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<List<PriceLogItem>>.emitAwaitedList(await: Await<List<PriceLogItem>>) {
    emit(await.await())
}
