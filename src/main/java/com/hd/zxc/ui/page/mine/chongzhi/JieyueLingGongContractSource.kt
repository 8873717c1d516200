/*
 * Emits the awaited String response into the flow; a failing await throws instead of emitting.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.jieyueLingGongContractSource(await: Await<String>) {
    emit(await.await())
}
