/*
 * Turns a pending string request into a cold flow that emits its one result when collected.
 */
package com.hd.zxc.ui.page.mine.merchant

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

fun Await<String>.myJindouAwaitFlow(): Flow<String> {
    return flow {
        emit(await())
    }
}
