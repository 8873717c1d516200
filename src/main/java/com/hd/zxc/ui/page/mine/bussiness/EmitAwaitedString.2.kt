package com.hd.zxc.ui.page.mine.bussiness

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * Suspends until the request ends; a failure throws from await instead of emitting.
 */
suspend fun FlowCollector<String>.emitAwaitedString(await: Await<String>) {
emit(await.await())

}
