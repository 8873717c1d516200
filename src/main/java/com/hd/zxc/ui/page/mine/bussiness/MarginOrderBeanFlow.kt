/*
 * Suspends on an rxhttp Await of ChongzhiOrderBean and emits that one result to the given
 * collector.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.zxc.bean.ChongzhiOrderBean

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

class MarginOrderBeanFlow(private val await: Await<ChongzhiOrderBean>) {
    suspend operator fun invoke(collector: FlowCollector<ChongzhiOrderBean>) {
        collector.emit(await.await())
    }
}
