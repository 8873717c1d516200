/*
 * Suspends on the request and emits its body as the flow's single value.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<String>.jindouDKInfoFlow(await: Await<String>) {
    emit(await.await())
}
