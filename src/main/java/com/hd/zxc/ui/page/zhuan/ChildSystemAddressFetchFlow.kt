/*
 * Cold flow that calls await() only when collected and emits its one result.
 */
package com.hd.zxc.ui.page.zhuan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

fun childSystemAddressFetchFlow(await: Await<String>): Flow<String> =
    flow {
        emit(await.await())
    }
