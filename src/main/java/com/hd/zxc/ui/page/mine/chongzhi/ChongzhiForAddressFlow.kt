/*
 * A suspend function value usable as a flow body: it awaits the String response, then emits it
 * once.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class ChongzhiForAddressFlow(private val await: Await<String>):suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
