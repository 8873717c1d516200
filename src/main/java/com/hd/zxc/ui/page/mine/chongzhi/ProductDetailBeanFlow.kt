/*
 * Suspends until the RxHttp Await yields a ChongzhiProductBean, then emits it once to the given
 * collector. An await failure propagates to the caller.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.zxc.bean.ChongzhiProductBean

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

internal class ProductDetailBeanFlow(private val await: Await<ChongzhiProductBean>) {
    suspend operator fun invoke(collector: FlowCollector<ChongzhiProductBean>) {
        collector.emit(await.await())
    }
}
