/*
 * Suspends until the wrapped RxHttp request completes, then emits its record list once. A failed
 * request throws out of invoke instead of emitting.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.zxc.bean.PackageTimesPayRecordBean

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

/**
 * 等待请求结果并发送给收集器
 */
class PackageTimesResponseFlow(private val await: Await<List<PackageTimesPayRecordBean>>) {
    suspend operator fun invoke(collector: FlowCollector<List<PackageTimesPayRecordBean>>) {
        collector.emit(await.await())
    }
}
