/*
 * Builds the flow body, which suspends on the request and emits its single String result.
 */
package com.hd.zxc.ui.page.home.tiktok

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal fun updateAdShowOrClickSource(await: Await<String>): suspend FlowCollector<String>.() -> Unit = {
    emit(await.await())
}
