/*
 * Suspends on the given RxHttp await and emits its string result into this collector.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<String>.createOrderBody(await: Await<String>) {
    emit(await.await())
}
