/*
 * Makes a flow that calls await() each time it is collected and emits that one result.
 */
package com.hd.zxc.ui.page.zhuan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

fun buttonListFlow(await: Await<String>): Flow<String> = flow {
    emit(await.await())
}
