/*
 * Three steps for the bus info flow: they forward the awaited body to a collector, post Loading,
 * and post an Error built from a throwable's `code` and `msg`.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun BusViewModel.emitBusInfoAwait(collector: FlowCollector<String>, await: Await<String>) {
    collector.emit(await.await())
}

suspend fun BusViewModel.setBusInfoLoading() {
    getBusInfoData.value = StateData.Loading
}

suspend fun BusViewModel.setBusInfoError(e: Throwable) {
    getBusInfoData.value = StateData.Error(e.code, e.msg)
}
