/*
 * Suspends on an RxHttp Await, then emits its single nullable LingUser result into the collector;
 * await failures propagate unchanged.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.zxc.bean.LingUser

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

class GetOddjobsFlowProducer(
    private val await: Await<LingUser?>
) {
    suspend operator fun invoke(collector: FlowCollector<LingUser?>) {
        val data = await.await()
        collector.emit(data)
    }
}
