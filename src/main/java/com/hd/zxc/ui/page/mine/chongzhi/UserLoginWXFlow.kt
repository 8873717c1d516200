/*
 * Wraps an Await<String> in a cold Flow that emits its single awaited result.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

suspend fun Await<String>.userLoginWXFlow() : Flow<String> = flow {
    emit(this@userLoginWXFlow.await())
}
