/*
 * Helpers for the second create-order call: a cold flow that emits the one awaited response string
 * on collect, and setters that post Loading, or an Error built from the throwable's code and msg,
 * to createOrderSecondData.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

fun ChongzhiDetailViewModel.createOrderSecondFlow(await: Await<String>) = flow {
    emit(await.await())
}

fun ChongzhiDetailViewModel.setCreateOrderSecondLoading() {
    createOrderSecondData.value = StateData.Loading
}

fun ChongzhiDetailViewModel.setCreateOrderSecondError(e: Throwable) {
    val errorMsg = e.msg
    val code = e.code
    createOrderSecondData.value = StateData.Error(code, errorMsg)
}
