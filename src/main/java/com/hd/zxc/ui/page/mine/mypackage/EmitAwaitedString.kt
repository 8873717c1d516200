/*
 * Awaits one String result and emits it into the receiving flow collector.
 */
package com.hd.zxc.ui.page.mine.mypackage

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<String>.emitAwaitedString(await: Await<String>) {
    emit(await.await())
}
