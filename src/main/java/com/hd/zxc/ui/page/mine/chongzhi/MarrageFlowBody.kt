/*
 * Suspends on the request's await and emits its single resulting list of CommonBean to the flow
 * collector, then completes.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.zxc.bean.CommonBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal class MarrageFlowBody(val await: Await<List<CommonBean>>) : suspend (FlowCollector<List<CommonBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CommonBean>>) {
        collector.emit(await.await())
    }

}
