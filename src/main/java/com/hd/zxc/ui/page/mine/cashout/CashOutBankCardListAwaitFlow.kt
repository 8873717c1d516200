/*
 * Holds an RxHttp Await and, when invoked, suspends until it completes and emits its string result
 * once to the given collector.
 */
package com.hd.zxc.ui.page.mine.cashout

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class CashOutBankCardListAwaitFlow(
    private val await: Await<String>,
) {


    internal suspend fun invoke(it: FlowCollector<String>): Unit {
        return it.emit(await.await())
    }


}
