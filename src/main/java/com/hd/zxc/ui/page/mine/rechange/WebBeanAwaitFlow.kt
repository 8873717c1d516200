/*
 * Awaits an RxHttp WebBean response and emits it to the current flow collector.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.zxc.bean.WebBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend inline fun FlowCollector<WebBean>.webBeanAwait(await: Await<WebBean>) {
    emit(await.await())
}
