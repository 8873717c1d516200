/*
 * Turns an RxHttp Await into a cold flow emitting its one awaited result.
 */
package com.hd.zxc.ui.page.mine.bussiness

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

fun <T> Await<T>.awaitFlow(): Flow<T> {
    return flow { emit(await()) }
}
