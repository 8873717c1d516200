/*
 * Bridges one Await into a flow: invoking it suspends until the response arrives, then emits that
 * single bean.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.zxc.bean.GoldExchangeBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 *  Await转flow逻辑
 */
class GoldExchangeAwaitFlow(private val await: Await<GoldExchangeBean>) {

    suspend operator fun invoke(collector: FlowCollector<GoldExchangeBean>) {
        collector.emit(await.await())
    }
}
