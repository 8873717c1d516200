/*
 * Awaits the raw response string and emits it unchanged to the collector for parsing.
 */
package com.hd.zxc.ui.page.mine.device

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

private suspend fun Await<String>.accountListOwnerStringAwait(flowCollector: FlowCollector<String>) {
    flowCollector.emit(this.await())
}
