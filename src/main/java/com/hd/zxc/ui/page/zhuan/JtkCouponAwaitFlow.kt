/*
 * Suspends on an RxHttp await and emits its JTKBean result into the flow.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.zxc.bean.JTKBean

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<JTKBean>.emitAwaited(await: Await<JTKBean>) {
    emit(await.await())
}
