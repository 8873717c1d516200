/*
 * Emits the String that an RxHttp Await yields; if the request fails, the error is thrown to the
 * caller.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * @Description: 发送绑定手机验证码请求结果
 */
suspend fun FlowCollector<String>.emitAwaited(await: Await<String>) {
    emit(await.await());
}
