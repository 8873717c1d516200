/*
 * Flow body that awaits the request once and emits its String result downstream.
 */
package com.hd.zxc.ui.page.mine.bussiness

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.userNewFlowBody(await: Await<String>) {
    emit(await.await())
}
