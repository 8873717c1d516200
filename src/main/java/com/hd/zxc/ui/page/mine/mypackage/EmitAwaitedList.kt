/*
 * Suspends until the RxHttp Await yields the expend-record list, then emits that list once into
 * the receiving collector.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.zxc.bean.PackageTimesExpendRecordBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<List<PackageTimesExpendRecordBean>>.emitAwaitedList(
    await: Await<List<PackageTimesExpendRecordBean>>
) {
    emit(await.await())
}
