/*
 * Suspends on the request's await and emits the resulting WXLoginBean as the flow's single value;
 * failures propagate as exceptions.
 */
package com.hd.zxc.ui.page.webview

import com.hd.zxc.bean.WXLoginBean

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

class UserLoginWXFlowProducer(private val await: Await<WXLoginBean>) {
    suspend operator fun invoke(flowCollector: FlowCollector<WXLoginBean?>) {
        flowCollector.emit(await.await())
    }
}
