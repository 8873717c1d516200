/*
 * Suspends until the wrapped Await completes, then emits its string once to the collector.
 */
package com.hd.zxc.ui.page.law

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

class OrderNumsAwaitFlow(private val await: Await<String>) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
