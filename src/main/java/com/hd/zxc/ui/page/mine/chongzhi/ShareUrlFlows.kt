/*
 * Small flow helpers for the share-link request: one emits the awaited response string, and the
 * other marks shareUrlData as Loading.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.shareUrlBody(await: Await<String>) {
    emit(await.await())
}

suspend fun FlowCollector<String>.showShareUrlLoading(model: ChongzhiDetailViewModel) {
    model.shareUrlData.value = StateData.Loading
}
