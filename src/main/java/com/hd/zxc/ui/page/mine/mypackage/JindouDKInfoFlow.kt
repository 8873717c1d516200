/*
 * Awaits one HTTP response as text and emits it into the flow.
 */
package com.hd.zxc.ui.page.mine.mypackage

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.jindouDKInfoFlow(response: Await<String>) {
    emit(response.await())
}
