/*
 * Suspends on an RxHttp Await for a String and emits the result.
 */
package com.hd.zxc.ui.page.mine.property

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<String>.awaitAndEmit(await: Await<String>) {
    emit(await.await())
}
