/*
 * Suspends on an RxHttp Await and emits its single, possibly null, result into the given flow
 * collector.
 */
package com.hd.zxc.ui.page.webview

import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class JindouDKInfoAwaitFlow(
    private val await: Await<JinDouDKBean?>
) {

    suspend operator fun invoke(collector: FlowCollector<JinDouDKBean?>) {
        collector.emit(await.await())
    }

}
