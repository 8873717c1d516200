/*
 * Suspends for the raw response string and emits it once into the given collector, for example
 * FanliRecordResponseCollector.
 */
package com.hd.zxc.ui.page.mine.property

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

/**
 * Description: 加密数据处理器 - 用于 String 类型
 */
class FanliRecordStringAwait(private val await: Await<String>) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
