/*
 * Wraps an RxHttp Await<String> in a cold Flow that calls await on each collection and emits the
 * resulting string.
 */
package com.hd.zxc.ui.page.mine.mypackage

import rxhttp.wrapper.coroutines.Await

class CreateOrderAwaitFlow(val await: Await<String>) {
    suspend operator fun invoke(): kotlinx.coroutines.flow.Flow<String> {
        return kotlinx.coroutines.flow.flow {
            emit(await.await())
        }

    }
}
