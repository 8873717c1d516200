/*
 * Awaits the rxhttp request's list result and emits it to this collector. A failed await throws
 * instead of emitting.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.zxc.bean.DeviceIncomeListBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend inline fun FlowCollector<List<DeviceIncomeListBean>>.emitAwaitedIncomeList(await: Await<List<DeviceIncomeListBean>>) {
    emit(await.await())
}
