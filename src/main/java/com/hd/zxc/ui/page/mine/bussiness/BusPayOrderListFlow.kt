/*
 * Wraps a pending string request so that a flow builder can emit its single awaited response.
 */
package com.hd.zxc.ui.page.mine.bussiness

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class BusPayOrderListFlow(
    private val await: Await<String>,
) {

    suspend operator fun FlowCollector<String>.invoke() {
        emit(await.await())
    }
}
