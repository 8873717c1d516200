/*
 * awaitAndEmit suspends on the request and emits its single result. emitLoading and emitError
 * write Loading or Error straight into jtkCouponListData and emit nothing into the collector.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun <T> FlowCollector<T>.awaitAndEmit(await: Await<T>) {
    emit(await.await())
}

internal suspend fun <T> FlowCollector<T>.emitLoading(model: ZhuanViewModel) {
    model.jtkCouponListData.value = StateData.Loading
}

internal suspend fun <T> FlowCollector<T>.emitError(error: Throwable, model: ZhuanViewModel) {
    val msg = error.msg
    val code = error.code
    model.jtkCouponListData.value = StateData.Error(code, msg)
}
