/*
 * Flow body that suspends until the Await request completes and then emits its single
 * MerchantBean; a failure surfaces as a thrown exception.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.zxc.bean.MerchantBean

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

class MerchantInfoFlowBuilder(private val await: Await<MerchantBean>) {
    suspend fun collect(collector: FlowCollector<MerchantBean>) {
        collector.emit(await.await())
    }
}
