/*
 * Awaits the RxHttp call and emits its string result to this collector.
 */
package com.hd.zxc.ui.page.mine.cashout

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<String>.addCashBankFlow(await: Await<String>) {
    this.emit(await.await())
}
