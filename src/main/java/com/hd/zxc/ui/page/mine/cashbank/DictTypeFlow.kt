/*
 * Flow body for the plain dictionary-type request: it suspends on the RxHttp await and emits the
 * parsed list once.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.zxc.bean.CommonBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class DictTypeFlow(private val await: Await<List<CommonBean>>) :
    suspend (FlowCollector<List<CommonBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CommonBean>>) {
        collector.emit(await.await())
    }
}
