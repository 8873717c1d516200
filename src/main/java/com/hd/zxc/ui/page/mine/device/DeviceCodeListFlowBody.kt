/*
 * Flow body that suspends on the awaited request and emits its string result downstream once.
 */
package com.hd.zxc.ui.page.mine.device

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<String>.deviceCodeListFlowBody(await: Await<String>) {
    val decryptedResponse = await.await()
    emit(decryptedResponse)
}
