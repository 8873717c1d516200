/*
 * Suspends on the held request and emits its single JinDouDKBean result to whichever collector
 * invokes this extension.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class MyJindouAwaitFlow(
    private val await: Await<JinDouDKBean>,
) {
    suspend fun FlowCollector<JinDouDKBean>.invoke() {
        // 等待请求结果并发射给下游
        emit(await.await())
    }
}
