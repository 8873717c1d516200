/*
 * Builds a Flow whose block calls await() only when the Flow is collected, so each collection
 * waits for one order and emits it.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.zxc.bean.ChongzhiOrderBean

import rxhttp.wrapper.coroutines.Await

class CreateOrderPlainAwaitFlow(val await: Await<ChongzhiOrderBean>) {
    suspend operator fun invoke(): kotlinx.coroutines.flow.Flow<ChongzhiOrderBean> {
        return kotlinx.coroutines.flow.flow {
            emit(await.await())
        }

    }
}
