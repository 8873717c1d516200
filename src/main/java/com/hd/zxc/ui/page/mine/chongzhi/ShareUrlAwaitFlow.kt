/*
 * Awaits one RxHttp request result and hands it to the flow collector as a single emission.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.zxc.bean.AppVersionBean

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

class ShareUrlAwaitFlow(private val await: Await<AppVersionBean>) {
    suspend fun collect(collector: FlowCollector<AppVersionBean>) {
        collector.emit(await.await())
    }
}
