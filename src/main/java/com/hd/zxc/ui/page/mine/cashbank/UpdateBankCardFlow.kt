package com.hd.zxc.ui.page.mine.cashbank

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * Awaits the update request and emits its reply exactly once.
 */
class UpdateBankCardFlow(private val await: Await<String>) : suspend FlowCollector<String>.() -> Unit {
    override suspend fun invoke(p1: FlowCollector<String>) {
        p1.emit(await.await())
    }
}
