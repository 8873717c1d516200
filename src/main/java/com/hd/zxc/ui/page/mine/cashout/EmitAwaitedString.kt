/*
 * Suspends on the rxhttp Await and emits the resulting string to this collector.
 */
package com.hd.zxc.ui.page.mine.cashout

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<String>.emitAwaitedString(
    await: Await<String>
) {
    emit(await.await())
}
