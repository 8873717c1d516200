/*
 * Suspends until the RxHttp Await yields its WebBean result, then emits that one value into the
 * given flow collector.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.zxc.bean.WebBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class MemberAgreementAwaitWebBean(private val await: Await<WebBean>) {

    suspend fun collect(collector: FlowCollector<WebBean>) {
        collector.emit(await.await())
    }
}
