/*
 * Acts as a flow builder block that emits a single WebBean taken from the wrapped request.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.zxc.bean.WebBean

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

class MemberAgreementAwaitFlow(private val await: Await<WebBean>) : suspend (FlowCollector<WebBean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<WebBean>) {
        // Any exception thrown while awaiting propagates to the flow.
        collector.emit(await.await())
    }
}
