/*
 * Builds a flow catch handler that publishes any thrown error's code and message as Error on
 * getPriceLogData.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun getPriceLogErrorHandler(viewModel: MinePropertyViewModel): suspend FlowCollector<String>.(Throwable) -> Unit = {
	viewModel.getPriceLogData.value = StateData.Error(it.code,it.msg)
}
