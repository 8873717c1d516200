/*
 * Small helpers that feed awaited requests into flow collectors and post loading or error states
 * to the view model's merchant share detail LiveData. Each await helper suspends until its request
 * finishes, then emits that single result to the receiving collector.
 */
package com.hd.zxc.ui.page.fans

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.MerchantDetailBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<String>.emitAwaitedString(await: Await<String>) {
    emit(await.await())
}

internal fun MySharePersonListViewModel.showMerchantShareDetailLoading() {
    merchantShareDetailData.value = StateData.Loading
}

internal fun MySharePersonListViewModel.showMerchantShareDetailError(e: Throwable) {
    // The error's code and message come from the throwable's code and msg extension properties.
    merchantShareDetailData.value =
        StateData.Error(e.code, e.msg)
}

internal suspend fun FlowCollector<List<MerchantDetailBean>>.emitAwaitedMerchantList(
    await: Await<List<MerchantDetailBean>>
) {
    emit(await.await())
}
