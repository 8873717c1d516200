/*
 * Wraps an RxHttp Await as a Flow: each collect suspends until await() returns, then emits that
 * single JTKBean; an exception from await() reaches the caller without any emit.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.zxc.bean.JTKBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

private class JtkCouponCategoryBeanFlow(private val await: Await<JTKBean>) : Flow<JTKBean> {
    override suspend fun collect(collector: FlowCollector<JTKBean>) {
        val data = await.await()
        collector.emit(data)
    }
}
