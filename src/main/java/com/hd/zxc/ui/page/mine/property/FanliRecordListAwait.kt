/*
 * Suspends until the awaited request returns the parsed detail list, then emits it once into the
 * given collector; a failed await throws instead.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.zxc.bean.FanliDetailItem

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

/**
 * Description: 数据处理器 - 用于 List 类型
 */
class FanliRecordListAwait(private val await: Await<List<FanliDetailItem>>) {
    suspend operator fun invoke(collector: FlowCollector<List<FanliDetailItem>>) {
        collector.emit(await.await())
    }
}
