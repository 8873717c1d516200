/*
 * Flow body that suspends on the RxHttp Await and emits its single string result. An await failure
 * is thrown into the flow.
 */
package com.hd.zxc.ui.page.login

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal class UserLoginFlowBlock(private val await: Await<String>) :
    suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
