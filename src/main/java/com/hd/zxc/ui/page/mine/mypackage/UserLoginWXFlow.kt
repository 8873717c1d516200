/*
 * Suspends on the request's Await and emits its String result downstream.
 */
package com.hd.zxc.ui.page.mine.mypackage

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.userLoginWXCollect(await: Await<String>) {
    emit(await.await())
}
