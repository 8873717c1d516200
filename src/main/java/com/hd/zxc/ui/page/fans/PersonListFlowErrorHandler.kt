/*
 * Error callback in the shape of a Flow catch action: it turns the throwable into a code and
 * message with getCode and getMsg and posts StateData.Error to mySharePersonListData, and it emits
 * nothing to the collector.
 */
package com.hd.zxc.ui.page.fans

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.MySharePersonListBean
import kotlinx.coroutines.flow.FlowCollector

class PersonListFlowErrorHandler(private val viewModel: MySharePersonListViewModel): suspend (FlowCollector<List<MySharePersonListBean>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<List<MySharePersonListBean>>, e: Throwable) {
        val msg = e.getMsg()
        val code = e.getCode()
        viewModel.mySharePersonListData.value = StateData.Error(code, msg)
    }
}
