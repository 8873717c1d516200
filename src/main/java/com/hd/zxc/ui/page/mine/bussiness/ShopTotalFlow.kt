/*
 * Wraps an RxHttp Await<String> in a cold flow that calls await() only when collected.
 */
package com.hd.zxc.ui.page.mine.bussiness

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

internal fun MinePropertyViewModel.createShopTotalFlow(
    call: Await<String>
): Flow<String> = flow { emit(call.await()) }
