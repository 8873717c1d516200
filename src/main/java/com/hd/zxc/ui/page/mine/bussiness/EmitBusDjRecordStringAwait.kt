/*
 * String-only collector extension: awaits the request, then emits its body once.
 */
package com.hd.zxc.ui.page.mine.bussiness

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.emitBusDjRecordStringAwait(
    await: Await<String>,
) {
    emit(await.await())
}
