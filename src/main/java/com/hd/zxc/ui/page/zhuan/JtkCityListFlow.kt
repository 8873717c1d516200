/*
 * Suspends until the parser's single result arrives, then forwards it to the emitter.
 */
package com.hd.zxc.ui.page.zhuan

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

private suspend fun jtkCityListFlow(emitter: FlowCollector<String>, parser: Await<String>) {
    val result = parser.await()
    emitter.emit(result)
}
