/*
 * Awaits the string result of a request and emits it once into the collector.
 */
package com.hd.zxc.ui.page.mine.gold

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

class AlipayListAwaitFlow(
    private val await: Await<String>
) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
