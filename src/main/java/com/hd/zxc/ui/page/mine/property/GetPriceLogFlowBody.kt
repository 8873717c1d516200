/*
 * Builds a flow body that awaits the given call and emits its result.
 */
package com.hd.zxc.ui.page.mine.property

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

fun getPriceLogFlowBody(await: Await<String>): suspend FlowCollector<String>.() -> Unit = {
	emit(await.await())
}
