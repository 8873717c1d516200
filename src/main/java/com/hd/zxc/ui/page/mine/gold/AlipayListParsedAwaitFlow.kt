/*
 * Awaits a request whose result is already parsed into a list of AlipayItem and emits that list
 * once into the collector.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.zxc.bean.AlipayItem

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

class AlipayListParsedAwaitFlow(
    private val await: Await<List<AlipayItem>>
) {
    suspend operator fun invoke(collector: FlowCollector<List<AlipayItem>>) {
        collector.emit(await.await())
    }
}
