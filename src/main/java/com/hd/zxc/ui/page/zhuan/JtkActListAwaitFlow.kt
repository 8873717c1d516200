/*
 * Suspends on an RxHttp Await and emits the resulting bean into the enclosing flow.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.zxc.bean.JTKActParentBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<JTKActParentBean>.jtkActListAwait(await: Await<JTKActParentBean>) {
    emit(await.await())
}
