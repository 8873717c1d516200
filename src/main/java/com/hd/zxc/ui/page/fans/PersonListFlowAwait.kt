/*
 * Suspending flow-builder block that awaits the RxHttp request and emits the parsed person list
 * once; an exception thrown by await is not caught here and reaches the caller.
 */
package com.hd.zxc.ui.page.fans

import com.hd.zxc.bean.MySharePersonListBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 处理序列化类型数据
 */
class PersonListFlowAwait(private val await: Await<List<MySharePersonListBean>>): suspend (FlowCollector<List<MySharePersonListBean>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<List<MySharePersonListBean>>) {
        collector.emit(await.await())
    }
}
