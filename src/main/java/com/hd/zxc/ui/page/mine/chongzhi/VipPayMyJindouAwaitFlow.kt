/*
 * Builds a flow body that awaits the String response and emits it once.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

fun vipPayMyJindouAwaitFlow(await: Await<String>): suspend FlowCollector<String>.() -> Unit = { emit(await.await()) }
