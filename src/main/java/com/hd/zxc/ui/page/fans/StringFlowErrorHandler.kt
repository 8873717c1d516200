/*
 * Error callback for the string flow in the shape of a catch action: it maps the throwable to a
 * code and message and posts StateData.Error, and the collector stays unused.
 */
package com.hd.zxc.ui.page.fans

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class StringFlowErrorHandler(private val viewModel: MySharePersonListViewModel): suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val msg = e.getMsg()
        val code = e.getCode()
        viewModel.mySharePersonListData.value = StateData.Error(code, msg)
    }

}
