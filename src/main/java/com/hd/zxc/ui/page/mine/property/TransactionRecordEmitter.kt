/*
 * Awaits a raw String response and emits it unchanged, once; a thrown failure skips the emit.
 */
package com.hd.zxc.ui.page.mine.property

import rxhttp.wrapper.coroutines.Await

import kotlinx.coroutines.flow.FlowCollector

// Emitter 构造函数（捕获 await 参数）
class TransactionRecordEmitter(private val await: Await<String>) {
    suspend fun invoke(collector: FlowCollector<String>) {
        val data = await.await()
        collector.emit(data) // Flow 处理
    }
}
