/*
 * Partners flow helpers: partnersBody awaits the request and emits its single response string,
 * while partnersLoading and partnersError set getPartnersData to Loading, or to Error with the
 * throwable's code and msg.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<String>.partnersBody(
    await: Await<String>
)
{
    val response = await.await()
    emit(response)
}

internal suspend fun MineViewModel.partnersLoading()
{
    getPartnersData.value = StateData.Loading
}

internal suspend fun MineViewModel.partnersError(e: Throwable)
{
    getPartnersData.value = StateData.Error(e.code, e.msg)
}
