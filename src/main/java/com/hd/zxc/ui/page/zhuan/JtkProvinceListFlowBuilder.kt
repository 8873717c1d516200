/*
 * Awaits the wrapped request's String result and emits it once to the given collector.
 */
package com.hd.zxc.ui.page.zhuan

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

private class JtkProvinceListFlowBuilder(
    private val await: Await<String>
) {
    suspend operator fun invoke(
        collector: FlowCollector<String>
    ) {
        collector.emit(await.await())
    }
}
