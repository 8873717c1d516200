/*
 * Wraps an Await request as a flow block that suspends until the response arrives and emits that
 * single JinDouDKBean to the collector.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class MyJindouAwaitFlow(
    private val await: Await<JinDouDKBean>,
) : suspend (FlowCollector<JinDouDKBean>) -> Unit {

    /**
     * 等待网络请求结果并发出
     */
    override suspend fun invoke(collector: FlowCollector<JinDouDKBean>) {

        collector.emit(await.await())

    }
}
