/*
 * Suspends on an RxHttp Await for the bank card list and emits the result into the flow; a failed
 * await throws instead of emitting.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.zxc.bean.BankCardItem
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend inline fun FlowCollector<List<BankCardItem>>.emitAwaitedList(await: Await<List<BankCardItem>>) {
    emit(await.await())
}
