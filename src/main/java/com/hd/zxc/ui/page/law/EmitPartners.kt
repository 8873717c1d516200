/*
 * Awaits the given request and emits its raw string result into this flow.
 */
package com.hd.zxc.ui.page.law

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.emitPartners(await: Await<String>) {
    this.emit(await.await())
}
