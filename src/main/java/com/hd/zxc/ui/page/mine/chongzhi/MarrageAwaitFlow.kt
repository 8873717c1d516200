/*
 * Lets a String flow body await an RxHttp request and emit its single reply string, as in flow {
 * invoke(await) }.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.invoke(
    await: Await<String>
) {

  val responseData = await.await()

  emit(responseData)
 }
