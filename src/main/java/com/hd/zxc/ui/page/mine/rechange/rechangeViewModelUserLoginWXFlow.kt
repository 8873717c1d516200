/*
 * Wraps an Await<String> in a cold flow; each collection calls await() once and emits that single
 * result.
 */
package com.hd.zxc.ui.page.mine.rechange

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

fun rechangeViewModelUserLoginWXFlow(await: Await<String>): Flow<String> {
    return flow {
        emit(await.await())
    }
}
