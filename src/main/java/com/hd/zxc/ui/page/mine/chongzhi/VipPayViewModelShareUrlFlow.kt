/*
 * Builds a flow body that emits the Await's single awaited string.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

fun Await<String>.shareUrlFlow(): suspend FlowCollector<String>.() -> Unit = {
emit(await())
}
