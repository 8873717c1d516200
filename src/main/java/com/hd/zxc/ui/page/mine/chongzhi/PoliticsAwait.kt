/*
 * Suspends until the RxHttp request finishes, then forwards its list, null included, into the
 * flow.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.zxc.bean.CommonBean

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

/**
 * 等待请求结果并发射到流中
 */
internal suspend fun politicsAwait(
    collector: FlowCollector<List<CommonBean>?>,
    await: Await<List<CommonBean>?>,
) {
    // A failed request throws out of await, so nothing is emitted.
    collector.emit(await.await())
}
