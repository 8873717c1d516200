package com.hd.zxc.ui.page.mine.gold

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * Flow 数据发射
 *
 * @param await Await<String>
 * @return (suspend FlowCollector<String>.() -> Unit)
 */
inline fun exchangeFlow(await: Await<String>): suspend FlowCollector<String>.() -> Unit = {
    emit(await.await())
}
