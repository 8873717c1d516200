/*
 * Invoked from a flow builder, it suspends on the String Await and emits the body once it arrives;
 * await failures propagate out of the flow.
 */
package com.hd.zxc.ui.page.mine.gold

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class GetExchangeListAwaitFlow(private val await: Await<String>) {
    suspend operator fun invoke(emitter: FlowCollector<String>) {
        emitter.emit(await.await())
    }
}
