/*
 * Flow body for the plain login: it suspends on the RxHttp await and emits the single parsed
 * WXLoginBean it returns.
 */
package com.hd.zxc.ui.page.login

import com.hd.zxc.bean.WXLoginBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class UserLoginWXPlainFlow(
    private val await: Await<WXLoginBean>
) : suspend (FlowCollector<WXLoginBean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<WXLoginBean>) {
        collector.emit(await.await())
    }
}
