/*
 * Like JtkProvinceListFlowBuilder, it suspends on await() and passes the resulting String to the
 * collector in one emit.
 */
package com.hd.zxc.ui.page.zhuan

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

private class JtkProvinceListFlowBuilderAlt(
    private val await: Await<String>
) {
    suspend operator fun invoke(
        collector: FlowCollector<String>
    ) {
        collector.emit(await.await())
    }
}
